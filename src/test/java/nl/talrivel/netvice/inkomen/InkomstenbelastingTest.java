package nl.talrivel.netvice.inkomen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

/**
 * Test de inkomstenbelasting per geboortegroep, met elke schijf één keer.
 */
public class InkomstenbelastingTest {

	/**
	 * Geboren 1980, voor het AOW-jaar, 2e schijf: 7450 + floor(11786 * 0,381) = 7450 + 4490.
	 */
	@Test
	public void inkomstenbelastingVoorHetAowJaar() {
		assertEquals(11940.00, Inkomstenbelasting.inkomstenbelasting(32170.00, LocalDate.of(1980, 5, 1), LocalDate.of(2019, 6, 1)), 0.0);
	}

	/**
	 * Geboren voor 1946, 3e schijf: 3822 + 3204 + floor(15183 * 0,381) = 3822 + 3204 + 5784.
	 */
	@Test
	public void geborenVoor1946() {
		assertEquals(12810.00, Inkomstenbelasting.inkomstenbelasting(50000.00, LocalDate.of(1940, 1, 1), LocalDate.of(2019, 6, 1)), 0.0);
	}

	/**
	 * Geboren van 1946 tot 1953, 2e schijf: 3822 + floor(9616 * 0,202) = 3822 + 1942.
	 */
	@Test
	public void geborenVan1946Tot1953() {
		assertEquals(5764.00, Inkomstenbelasting.inkomstenbelasting(30000.00, LocalDate.of(1950, 1, 1), LocalDate.of(2019, 6, 1)), 0.0);
	}

	/**
	 * AOW op 2019-09-30, september-percentages, 4e schijf:
	 * floor(20384 * 0,3068) + floor(13916 * 0,3213) + 13032 + floor(11493 * 0,5175) = 6253 + 4471 + 13032 + 5947.
	 */
	@Test
	public void aowBereiktIn2019() {
		assertEquals(29703.00, Inkomstenbelasting.inkomstenbelasting(80000.00, LocalDate.of(1953, 5, 31), LocalDate.of(2019, 6, 1)), 0.0);
	}

	/**
	 * Geboren 1953, na het AOW-jaar 2019, 1e schijf: 10000 * 0,1875.
	 */
	@Test
	public void geborenVanaf1953NaHetAowJaar() {
		assertEquals(1875.00, Inkomstenbelasting.inkomstenbelasting(10000.00, LocalDate.of(1953, 5, 31), LocalDate.of(2020, 6, 1)), 0.0);
	}
}
