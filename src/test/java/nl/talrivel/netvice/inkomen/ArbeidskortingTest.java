package nl.talrivel.netvice.inkomen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

/**
 * Test de arbeidskorting voor en na de AOW-datum. Geboren 1980-05-01 is de pensioendatum 2047-08-01.
 */
public class ArbeidskortingTest {

	private static final LocalDate geboortedatum = LocalDate.of(1980, 5, 1);
	private static final LocalDate datumVoorAow = LocalDate.of(2019, 6, 1);

	/**
	 * In de derde schijf: 3399 tot de dag voor de AOW-datum, 1740 vanaf de AOW-datum zelf.
	 */
	@Test
	public void arbeidskortingVoorEnOpDeAowDatum() {
		assertEquals(3399.00, Arbeidskorting.arbeidskorting(30000.00, geboortedatum, LocalDate.of(2047, 7, 31)), 1e-9);
		assertEquals(1740.00, Arbeidskorting.arbeidskorting(30000.00, geboortedatum, LocalDate.of(2047, 8, 1)), 1e-9);
	}

	/**
	 * De overige schijven voor AOW.
	 */
	@Test
	public void schijvenVoorAow() {
		// 5000 * 0,01754
		assertEquals(87.70, Arbeidskorting.arbeidskorting(5000.00, geboortedatum, datumVoorAow), 1e-9);
		// 170 + (15000 - 9694) * 0,28712
		assertEquals(1693.45872, Arbeidskorting.arbeidskorting(15000.00, geboortedatum, datumVoorAow), 1e-9);
		// 3399 - (50000 - 34060) * 0,06
		assertEquals(2442.60, Arbeidskorting.arbeidskorting(50000.00, geboortedatum, datumVoorAow), 1e-9);
		assertEquals(0.00, Arbeidskorting.arbeidskorting(100000.00, geboortedatum, datumVoorAow), 1e-9);
	}

	/**
	 * Afbouw na AOW: 1740 - (50000 - 34060) * 0,03069.
	 */
	@Test
	public void afbouwNaAow() {
		assertEquals(1250.8014, Arbeidskorting.arbeidskorting(50000.00, geboortedatum, LocalDate.of(2048, 1, 1)), 1e-9);
	}
}
