/*
 * Turns a birth date, a calculation date and three netto amounts from the command line into a
 * yearly netto wage, converts that to a bruto yearly income, and prints the AOW age, pension date,
 * income tax and both credits. Bruto needs the netto result first, and the last three lines need
 * bruto.
 */
import java.time.LocalDate;

import nl.talrivel.netvice.inkomen.Arbeidskorting;
import nl.talrivel.netvice.inkomen.Heffingskorting;
import nl.talrivel.netvice.inkomen.Inkomen;
import nl.talrivel.netvice.inkomen.Inkomstenbelasting;
import nl.talrivel.netvice.inkomen.pensioen.PensioenLeeftijd;

/**
 * Voorbeeld van het gebruik van de bibliotheek.
 * Argumenten: geboortedatum datumBerekening nettoMaandSalaris vakantieGeld bonus
 * Bijvoorbeeld: java -cp target/classes examples/Voorbeeld.java 1980-05-01 2019-06-01 2000 1500 0
 */
public class Voorbeeld {

	/**
	 * Needs five arguments; fewer throws ArrayIndexOutOfBoundsException, and bad dates or numbers
	 * throw parse exceptions.
	 */
	public static void main(String[] args) {
		LocalDate geboortedatum = LocalDate.parse(args[0]);
		LocalDate datumBerekening = LocalDate.parse(args[1]);
		// Arguments are month salary, holiday pay and bonus, so 2000, 1500, 250 give 2000 * 12 +
		// 1500 + 250 = 25750.
		double nettoJaarloon = Inkomen.nettoJaarloon(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
		double brutoJaarinkomen = Inkomen.nettoJaarInkomenNaarBrutoOmrekenen(geboortedatum, datumBerekening, nettoJaarloon);

		System.out.println("aowleeftijdInMaanden: " + PensioenLeeftijd.aowleeftijdInMaanden(geboortedatum));
		System.out.println("pensioendatum: " + PensioenLeeftijd.pensioendatum(geboortedatum));
		System.out.println("nettoJaarloon: " + nettoJaarloon);
		System.out.println("brutoJaarinkomen: " + brutoJaarinkomen);
		System.out.println("inkomstenbelasting: " + Inkomstenbelasting.inkomstenbelasting(brutoJaarinkomen, geboortedatum, datumBerekening));
		System.out.println("algemeneHeffingskorting: " + Heffingskorting.algemeneHeffingskorting(brutoJaarinkomen, geboortedatum, datumBerekening));
		System.out.println("arbeidskorting: " + Arbeidskorting.arbeidskorting(brutoJaarinkomen, geboortedatum, datumBerekening));
	}
}
