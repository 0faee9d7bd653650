package nl.talrivel.netvice.inkomen;

import java.time.LocalDate;

public class Inkomen {

	public static final double maxBelastingvrijBrutoJaarinkomen = 7102.0;

	/**
	 * Rekent een netto jaarloon om naar een bruto jaarinkomen.
	 * 
	 * @param geboortedatum
	 * @param datumBerekening
	 * @param nettoJaarloon
	 * @return
	 */
	public static double nettoJaarInkomenNaarBrutoOmrekenen(LocalDate geboortedatum, LocalDate datumBerekening, double nettoJaarloon) {
		// The search starts at the net amount, so gross is never below net. At or under 7102 the
		// net amount is returned unchanged.
		double brutoJaarinkomen = nettoJaarloon;

		double nettoJaarinkomen = 0.0;

		if (brutoJaarinkomen <= maxBelastingvrijBrutoJaarinkomen) {
			// Loon is belastingvrij
			return brutoJaarinkomen;

		} else {

			// Iterate over jaar inkomen en bereken daarbij het netto inkomen
			do {
				// Ophogen jaar inkomen
				brutoJaarinkomen = brutoJaarinkomen + 10.;

				// Bereken het netto jaar inkomen
				nettoJaarinkomen = (brutoJaarinkomen
						- Inkomstenbelasting.inkomstenbelasting(brutoJaarinkomen, geboortedatum, datumBerekening)
						+ Heffingskorting.algemeneHeffingskorting(brutoJaarinkomen, geboortedatum, datumBerekening)
						+ Arbeidskorting.arbeidskorting(brutoJaarinkomen, geboortedatum, datumBerekening));

				// Stop zodra het gevraagde netto jaarloon bereikt is
			} while (!(nettoJaarinkomen >= nettoJaarloon));
		}

		// The result is the first of netto + 10, netto + 20, ... whose computed net income reaches
		// the target, so it can exceed the exact gross by up to 10. A NaN target never meets the
		// test.
		return brutoJaarinkomen;
	}
	
	
	/**
	 * Deze functie heeft als doel het bepalen van het nettoJaarLoon
	 * @param nettoMaandSalaris
	 * @param vakantieGeld
	 * @param bonus
	 * @return
	 */
	public static double nettoJaarloon(double nettoMaandSalaris, double vakantieGeld, double bonus) {
		// Worked: 2000 * 12 + 1500 + 0 = 25500.
		return (nettoMaandSalaris*12.) + vakantieGeld + bonus;
	}
}
