package nl.talrivel.netvice.inkomen.pensioen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

/**
 * Test de AOW-leeftijd en de pensioendatum.
 */
public class PensioenLeeftijdTest {

	/**
	 * Vanaf 1955 geldt de laatste stap: 65 jaar + 27 maanden = 807 maanden.
	 */
	@Test
	public void aowleeftijdEnPensioendatumVanaf1955() {
		LocalDate geboortedatum = LocalDate.of(1980, 5, 1);
		assertEquals(807, PensioenLeeftijd.aowleeftijdInMaanden(geboortedatum));
		assertEquals(LocalDate.of(2047, 8, 1), PensioenLeeftijd.pensioendatum(geboortedatum));
	}

	/**
	 * De grens 1950-10-01 is exclusief: de dag ervoor geeft 65 jaar + 3 maanden, de grens zelf 65 jaar + 6 maanden.
	 */
	@Test
	public void aowleeftijdRondEenGrens() {
		assertEquals(783, PensioenLeeftijd.aowleeftijdInMaanden(LocalDate.of(1950, 9, 30)));
		assertEquals(786, PensioenLeeftijd.aowleeftijdInMaanden(LocalDate.of(1950, 10, 1)));
	}

	/**
	 * Geboren 1953-05-31 plus 796 maanden valt in september, dat 30 dagen heeft.
	 */
	@Test
	public void pensioendatumOpLaatsteDagVanDeMaand() {
		assertEquals(LocalDate.of(2019, 9, 30), PensioenLeeftijd.pensioendatum(LocalDate.of(1953, 5, 31)));
	}
}
