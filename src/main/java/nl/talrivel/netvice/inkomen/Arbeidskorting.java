package nl.talrivel.netvice.inkomen;

import java.time.LocalDate;

import nl.talrivel.netvice.inkomen.pensioen.PensioenLeeftijd;

/**
 * Berekent de arbeidskorting over het arbeidsinkomen in euro's,
 * met aparte tabellen voor en na het bereiken van de AOW-leeftijd.
 *
 */
public class Arbeidskorting {

	/**
	 * De tabellen werken met verschillende bedragen afhankelijk van jouw geboortedatum.
	 * Krijg je AOW of krijg je het nog niet.
	 */
	
	/*
	 * De arbeidskortingtabel (Voor AOW)
	 */
	public static final double arbeidskortingGrensEersteSchijfVoorAow = 9694.00;
	/**
	 * Bounds must rise. Each branch below tests only its upper bound and relies on the earlier
	 * branches having taken the smaller incomes.
	 */
	public static final double arbeidskortingGrensTweedeSchijfVoorAow = 20940.00;
	public static final double arbeidskortingGrensDerdeSchijfVoorAow =  34060.00;
	public static final double arbeidskortingGrensVierdeSchijfVoorAow = 90710.00;
	/**
	 * Equal to the fourth bound, so the last branch takes exactly the incomes above 90710.
	 */
	public static final double arbeidskortingGrensVijfdeSchijfVoorAow = 90710.00;
	
	public static final double arbeidskortingPercentageEersteSchijfVoorAow =  0.01754;
	public static final double arbeidskortingPercentageTweedeSchijfVoorAow =  0.28712;
	public static final double arbeidskortingPercentageVierdeSchijfVoorAow =  0.06;
	/*
	 * Vaste bedragen per schijf
	 */
	public static final double vasteWaardearbeidskortingTweedeSchijfVoorAow = 170.00;
	public static final double vasteWaardearbeidskortingDerdeSchijfVoorAow = 3399.00;
	public static final double vasteWaardearbeidskortingVierdeSchijfVoorAow = 3399.00;
	public static final double vasteWaardearbeidskortingVijfdeSchijfVoorAow = 0.00;
	
	/*
	 * De arbeidskortingtabel (Na AOW)
	 */
	public static final double arbeidskortingGrensEersteSchijfNaAow = 9694.00;
	public static final double arbeidskortingGrensTweedeSchijfNaAow = 20940.00;
	public static final double arbeidskortingGrensDerdeSchijfNaAow =  34060.00;
	public static final double arbeidskortingGrensVierdeSchijfNaAow = 90710.00;
	public static final double arbeidskortingGrensVijfdeSchijfNaAow = 90710.00;

	public static final double arbeidskortingPercentageEersteSchijfNaAow =  0.00898;
	public static final double arbeidskortingPercentageTweedeSchijfNaAow =  0.14689;
	public static final double arbeidskortingPercentageVierdeSchijfNaAow =  0.03069; 
	/*
	 * Vaste bedragen per schijf
	 */
	public static final double vasteWaardearbeidskortingTweedeSchijfNaAow = 88.00;
	public static final double vasteWaardearbeidskortingDerdeSchijfNaAow = 1740.00;
	public static final double vasteWaardearbeidskortingVierdeSchijfNaAow = 1740.00;
	public static final double vasteWaardearbeidskortingVijfdeSchijfNaAow = 0.00;

	
	/**
	 * Deze functie berekent je arbeidskorting.
	 * geboortedatum is om te bepalen of je wel of geen AOW krijgt.
	 * Met datumBerekening bereken je jouw arbeidskorting op het moment.
	 * @param arbeidsinkomen
	 * @param geboortedatum
	 * @param datumBerekening
	 * @return
	 */
	public static double arbeidskorting(double arbeidsinkomen, LocalDate geboortedatum, LocalDate datumBerekening) {
		/*
		 * Wat is de pensioendatum? (AOW)
		 */
		LocalDate pensioendatum = PensioenLeeftijd.pensioendatum(geboortedatum);

		
		// Stays 0 only when no branch matches, such as for a NaN income, because every comparison
		// with NaN is false. A negative income falls into the first slice and gives a negative
		// credit.
		double arbeidskorting=0.0;
		
		/*
		 * Nog geen AOW
		 */
		if (datumBerekening.isBefore(pensioendatum)) {
			/*
			 * 1e schijf
			 */
			if(arbeidsinkomen <= arbeidskortingGrensEersteSchijfVoorAow) {
				arbeidskorting =  arbeidsinkomen*arbeidskortingPercentageEersteSchijfVoorAow;
			}
			/*
			 * 2e schijf
			 * 170 + 28,712% boven 9694, maximaal 3399
			 */
			else if(arbeidsinkomen <= arbeidskortingGrensTweedeSchijfVoorAow) {
				// Worked: at the slice's upper bound 20940, 170 + (20940 - 9694) * 0.28712 =
				// 3398.95, just under the 3399 cap. At 9694 the first slice gives 9694 * 0.01754 =
				// 170.03, so the two slices nearly meet.
				arbeidskorting = Math.min(vasteWaardearbeidskortingTweedeSchijfVoorAow+ 
						((arbeidsinkomen - arbeidskortingGrensEersteSchijfVoorAow)*arbeidskortingPercentageTweedeSchijfVoorAow),
						 vasteWaardearbeidskortingDerdeSchijfVoorAow);
			}
			/*
			 * 3e schijf
			 */
			else if(arbeidsinkomen <= arbeidskortingGrensDerdeSchijfVoorAow) {
				arbeidskorting = vasteWaardearbeidskortingDerdeSchijfVoorAow;
			}
			/*
			 * 4e schijf
			 * 3399 afbouwen met 6% boven 34060, minimaal 0
			 */
			else if(arbeidsinkomen <= arbeidskortingGrensVierdeSchijfVoorAow) {
				// Worked: at 90710, 3399 - (90710 - 34060) * 0.06 = 3399 - 3399 = 0, so the
				// phase-out ends exactly at the fourth bound. Math.max keeps the result from going
				// below 0 through rounding.
				arbeidskorting = Math.max(vasteWaardearbeidskortingDerdeSchijfVoorAow - (arbeidsinkomen-arbeidskortingGrensDerdeSchijfVoorAow)*arbeidskortingPercentageVierdeSchijfVoorAow,vasteWaardearbeidskortingVijfdeSchijfVoorAow);
			}
			/*
			 * 5e schijf nergens meer voor
			 */
			else if(arbeidsinkomen > arbeidskortingGrensVijfdeSchijfVoorAow) {
				arbeidskorting = vasteWaardearbeidskortingVijfdeSchijfVoorAow;
			}
		}
		/*
		 * krijgt wel AOW
		 */
		else if(datumBerekening.isAfter(pensioendatum) || datumBerekening.isEqual(pensioendatum)) {
			/*
			 * 1e schijf
			 */
			if(arbeidsinkomen <= arbeidskortingGrensEersteSchijfNaAow) {
				arbeidskorting =  arbeidsinkomen*arbeidskortingPercentageEersteSchijfNaAow;
			}
			/*
			 * 2e schijf
			 * 88 + 14,689% boven 9694, maximaal 1740
			 */
			else if(arbeidsinkomen <= arbeidskortingGrensTweedeSchijfNaAow) {
				// At 20940, 88 + 11246 * 0.14689 = 1739.92, so the 1740 cap is not reached within
				// the slice.
				arbeidskorting = Math.min(vasteWaardearbeidskortingTweedeSchijfNaAow + 
						((arbeidsinkomen - arbeidskortingGrensEersteSchijfNaAow)*arbeidskortingPercentageTweedeSchijfNaAow),
						 vasteWaardearbeidskortingDerdeSchijfNaAow);
			}
			/*
			 * 3e schijf
			 */
			else if(arbeidsinkomen <= arbeidskortingGrensDerdeSchijfNaAow) {
				arbeidskorting = vasteWaardearbeidskortingDerdeSchijfNaAow;
			}
			/*
			 * 4e schijf
			 * 1740 afbouwen met 3,069% boven 34060, minimaal 0
			 */
			else if(arbeidsinkomen <= arbeidskortingGrensVierdeSchijfNaAow) {
				// At 90710 this gives 1740 - 56650 * 0.03069 = about 1.41. Incomes above 90710
				// take the next branch and get 0.
				arbeidskorting = Math.max(vasteWaardearbeidskortingDerdeSchijfNaAow - (arbeidsinkomen-arbeidskortingGrensDerdeSchijfNaAow)*arbeidskortingPercentageVierdeSchijfNaAow,vasteWaardearbeidskortingVijfdeSchijfNaAow);
			}
			/*
			 * 5e schijf nergens meer voor
			 */
			else if(arbeidsinkomen > arbeidskortingGrensVijfdeSchijfNaAow) {
				arbeidskorting = vasteWaardearbeidskortingVijfdeSchijfNaAow;
			}
		}
		
		return arbeidskorting;
	}
}
