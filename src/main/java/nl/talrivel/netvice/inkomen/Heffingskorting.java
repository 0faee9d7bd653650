package nl.talrivel.netvice.inkomen;

import java.time.LocalDate;

import nl.talrivel.netvice.inkomen.pensioen.PensioenLeeftijd;

/**
 * Berekent de algemene heffingskorting over het belastbaar inkomen uit werk en woning,
 * met aparte tabellen voor en na het bereiken van de AOW-leeftijd.
 *
 */
public class Heffingskorting {

	/**
	 * De tabellen werken met verschillende bedragen afhankelijk van jouw geboortedatum.
	 * Krijg je AOW of krijg je het nog niet.
	 */

	/*
	 * De heffingskortingstabel (Voor AOW)
	 */
	public static final double algemeneHeffingskortingGrensEersteSchijfVoorAow = 20384.00;
	/**
	 * Equal to the third bound, so the branch for incomes above the second bound takes everything
	 * beyond 68507.
	 */
	public static final double algemeneHeffingskortingGrensTweedeSchijfVoorAow = 68507.00;
	public static final double algemeneHeffingskortingGrensDerdeSchijfVoorAow =  68507.00;

	public static final double algemeneHeffingskortingPercentageTweedeSchijfVoorAow =  0.05147;
	/*
	 * Vaste bedragen per schijf
	 */
	public static final double vasteWaardealgemeneHeffingskortingEersteSchijfVoorAow = 2477.00;
	public static final double vasteWaardealgemeneHeffingskortingTweedeSchijfVoorAow = 2477.00;
	public static final double vasteWaardealgemeneHeffingskortingDerdeSchijfVoorAow = 0.00;
	
	/*
	 * De heffingskortingstabel (Na AOW)
	 */
	public static final double algemeneHeffingskortingGrensEersteSchijfNaAow = 20384.00;
	public static final double algemeneHeffingskortingGrensTweedeSchijfNaAow = 68507.00;
	public static final double algemeneHeffingskortingGrensDerdeSchijfNaAow =  68507.00;


	public static final double algemeneHeffingskortingPercentageTweedeSchijfNaAow =  0.02633;
	/*
	 * Vaste bedragen per schijf
	 */
	public static final double vasteWaardealgemeneHeffingskortingEersteSchijfNaAow = 1268.00;
	public static final double vasteWaardealgemeneHeffingskortingTweedeSchijfNaAow = 1268.00;
	public static final double vasteWaardealgemeneHeffingskortingDerdeSchijfNaAow = 0.00;

	
	/**
	 * Deze functie berekent je algemene heffingskorting.
	 * geboortedatum is om te bepalen of je wel of geen AOW krijgt.
	 * Met datumBerekening bereken je jouw algemene heffingskorting op het moment.
	 * @param belastbaarInkomenWerkEnWoning
	 * @param geboortedatum
	 * @param datumBerekening
	 * @return
	 */
	public static double algemeneHeffingskorting(double belastbaarInkomenWerkEnWoning, LocalDate geboortedatum, LocalDate datumBerekening) {
		/*
		 * Wat is de pensioendatum? (AOW)
		 */
		LocalDate pensioendatum = PensioenLeeftijd.pensioendatum(geboortedatum);
		
		// Returned as 0 when no branch matches, such as for a NaN income. The else-if on the AOW
		// date is always true when reached, since before, on and after the pension date are all
		// covered.
		double algemeneHeffingskorting=0.0;
		
		/*
		 * Nog geen AOW
		 */
		if (datumBerekening.isBefore(pensioendatum)) {
			/*
			 * 1e schijf
			 */
			if(belastbaarInkomenWerkEnWoning <= algemeneHeffingskortingGrensEersteSchijfVoorAow) {
				// The same fixed amount applies to any income up to 20384, including zero and
				// negative incomes.
				algemeneHeffingskorting =  vasteWaardealgemeneHeffingskortingEersteSchijfVoorAow;
			}
			/*
			 * 2e schijf afbouwen
			 * 2477 min 5,147% boven 20384, naar boven afgerond
			 */
			else if(belastbaarInkomenWerkEnWoning <= algemeneHeffingskortingGrensTweedeSchijfVoorAow) {
				// Math.ceil rounds the reduced credit up to whole euros. Worked: at 30000, 2477 -
				// 0.05147 * 9616 = 1982.06, giving 1983. At 68507 the reduction is 2476.89, so 1
				// euro is left before the next branch drops it to 0.
				algemeneHeffingskorting = Math.ceil(vasteWaardealgemeneHeffingskortingTweedeSchijfVoorAow- algemeneHeffingskortingPercentageTweedeSchijfVoorAow*(belastbaarInkomenWerkEnWoning-algemeneHeffingskortingGrensEersteSchijfVoorAow));
			}
			/*
			 * 3de schijf - Geen Heffingskorting meer
			 */
			else if(belastbaarInkomenWerkEnWoning > algemeneHeffingskortingGrensTweedeSchijfVoorAow) {
				algemeneHeffingskorting = vasteWaardealgemeneHeffingskortingDerdeSchijfVoorAow;
			}
		}
		/*
		 * krijgt wel AOW
		 */
		else if(datumBerekening.isAfter(pensioendatum) || datumBerekening.isEqual(pensioendatum)) {
			/*
			 * 1e schijf
			 */
			if(belastbaarInkomenWerkEnWoning <= algemeneHeffingskortingGrensEersteSchijfNaAow) {
				algemeneHeffingskorting =  vasteWaardealgemeneHeffingskortingEersteSchijfNaAow;
			}
			/*
			 * 2e schijf afbouwen
			 * 1268 min 2,633% boven 20384, naar boven afgerond
			 */
			else if(belastbaarInkomenWerkEnWoning <= algemeneHeffingskortingGrensTweedeSchijfNaAow) {
				// At 68507 the reduction is 0.02633 * 48123 = 1267.08, so ceil leaves 1 euro.
				// Above 68507 the credit is 0.
				algemeneHeffingskorting = Math.ceil(vasteWaardealgemeneHeffingskortingTweedeSchijfNaAow - algemeneHeffingskortingPercentageTweedeSchijfNaAow*(belastbaarInkomenWerkEnWoning-algemeneHeffingskortingGrensEersteSchijfNaAow));
			}
			/*
			 * 3de schijf - Geen Heffingskorting meer
			 */
			else if(belastbaarInkomenWerkEnWoning > algemeneHeffingskortingGrensTweedeSchijfNaAow) {
				algemeneHeffingskorting = vasteWaardealgemeneHeffingskortingDerdeSchijfNaAow;
			}
		}
	

		return algemeneHeffingskorting;
	}
}
