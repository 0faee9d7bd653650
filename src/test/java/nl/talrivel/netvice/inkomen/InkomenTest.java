package nl.talrivel.netvice.inkomen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

/**
 * Test het netto jaarloon en de omrekening van netto naar bruto.
 */
public class InkomenTest {

	private static final LocalDate geboortedatum = LocalDate.of(1980, 5, 1);
	private static final LocalDate datumBerekening = LocalDate.of(2019, 6, 1);

	/**
	 * 2000 * 12 + 1500 + 250.
	 */
	@Test
	public void nettoJaarloon() {
		assertEquals(25750.00, Inkomen.nettoJaarloon(2000.00, 1500.00, 250.00), 0.0);
	}

	/**
	 * Bij 32170 bruto: 32170 - 11940 + 1871 + 3399 = 25500 netto. Bij 32160 bruto: 32160 - 11936 + 1871 + 3399 = 25494,
	 * dus 32170 is de eerste stap van 10 die het gevraagde netto haalt.
	 */
	@Test
	public void nettoJaarInkomenNaarBrutoOmrekenen() {
		assertEquals(32170.00, Inkomen.nettoJaarInkomenNaarBrutoOmrekenen(geboortedatum, datumBerekening, 25500.00), 0.0);
	}

	/**
	 * Tot en met 7102 is het loon belastingvrij en komt het netto bedrag ongewijzigd terug.
	 */
	@Test
	public void belastingvrijLoon() {
		assertEquals(7102.00, Inkomen.nettoJaarInkomenNaarBrutoOmrekenen(geboortedatum, datumBerekening, 7102.00), 0.0);
	}
}
