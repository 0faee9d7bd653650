package nl.talrivel.netvice.inkomen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

/**
 * Test de algemene heffingskorting voor en na de AOW-datum. Geboren 1980-05-01 is de pensioendatum 2047-08-01.
 */
public class HeffingskortingTest {

	private static final LocalDate geboortedatum = LocalDate.of(1980, 5, 1);
	private static final LocalDate datumVoorAow = LocalDate.of(2019, 6, 1);

	/**
	 * Tot 20384 het vaste bedrag: 2477 tot de dag voor de AOW-datum, 1268 vanaf de AOW-datum zelf.
	 */
	@Test
	public void algemeneHeffingskortingVoorEnOpDeAowDatum() {
		assertEquals(2477.00, Heffingskorting.algemeneHeffingskorting(15000.00, geboortedatum, LocalDate.of(2047, 7, 31)), 0.0);
		assertEquals(1268.00, Heffingskorting.algemeneHeffingskorting(15000.00, geboortedatum, LocalDate.of(2047, 8, 1)), 0.0);
	}

	/**
	 * Afbouw voor AOW naar boven afgerond, en niets meer boven 68507.
	 */
	@Test
	public void afbouwVoorAow() {
		// 2477 - 0,05147 * 9616 = 1982,06
		assertEquals(1983.00, Heffingskorting.algemeneHeffingskorting(30000.00, geboortedatum, datumVoorAow), 0.0);
		assertEquals(0.00, Heffingskorting.algemeneHeffingskorting(70000.00, geboortedatum, datumVoorAow), 0.0);
	}

	/**
	 * Afbouw na AOW op de grens 68507: 1268 - 0,02633 * 48123 = 0,92, naar boven afgerond 1.
	 */
	@Test
	public void afbouwNaAow() {
		assertEquals(1.00, Heffingskorting.algemeneHeffingskorting(68507.00, geboortedatum, LocalDate.of(2048, 1, 1)), 0.0);
	}
}
