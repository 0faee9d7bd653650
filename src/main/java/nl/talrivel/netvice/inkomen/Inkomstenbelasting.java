/*
 * Computes yearly income tax in whole euros over income from work and home. It picks one bracket
 * table from the birth date, the AOW date returned by PensioenLeeftijd and the calculation date.
 * It then adds a fixed floored amount for each full lower bracket to a floored share of the income
 * inside the bracket it lands in. The if-chain is ordered: births before 1946, then births before
 * 1953, then the month-dependent case for the year held in a field, then all later births. So the
 * birth-year cutoffs are tested before any AOW check. The static tables are only read, and nothing
 * is kept between calls.
 */
package nl.talrivel.netvice.inkomen;

import java.time.LocalDate;

import nl.talrivel.netvice.inkomen.pensioen.PensioenLeeftijd;

/**
 * Berekent de jaarlijkse inkomstenbelasting per schijf over het
 * belastbaar inkomen uit werk en woning, afhankelijk van geboortedatum en AOW-datum.
 *
 */
public class Inkomstenbelasting {
	
	/**
	 * De tabellen werken met verscheidene bedragen afhankelijk van jouw geboortedatum.
	 * Denk aan of je wel of geen AOW krijgt of bijvoorbeeld geboren voor 1946.
	 */
	
	/*
	 * De inkomstenbelastingtabel voor AOW
	 * De 1ste inkomensschijf
	 */
	public static final double inkomstenbelastingGrensEersteSchijfVoorAow = 20384.00;
														/*
														 * De 2de inkomensschijf
														 */
														public static final double inkomstenbelastingGrensTweedeSchijfVoorAow = 34300.00;
																				/*
																				 * De 3de inkomensschijf
																				 */
																				public static final double inkomstenbelastingGrensDerdeSchijfVoorAow =  68507.00;
																														/*
																														 * De 4de inkomensschijf
																														 */
																														public static final double inkomstenbelastingGrensVierdeSchijfVoorAow =  68508.00;
	/**
	 * Rates before AOW for births from 1953.
	 */
	public static final double inkomstenbelastingPercentageEersteSchijfVoorAow =  0.3655;
																				/**
																				 * Pre-AOW rates for the second to fourth brackets,
																				 * used only for births from 1953 in calculation
																				 * years before their AOW year; the second and third
																				 * rates are equal, so income from 20384 up to 68507
																				 * is taxed at 38.1% on top of the first-bracket
																				 * base.
																				 */
																				public static final double inkomstenbelastingPercentageTweedeSchijfVoorAow =  0.381;
																															public static final double inkomstenbelastingPercentageDerdeSchijfVoorAow =  0.381;
																																			public static final double inkomstenbelastingPercentageVierdeSchijfVoorAow =  0.5175;
	
	
	/*
	 * De inkomstenbelastingtabel na AOW, geboren voor 1946
	 */
	public static final double inkomstenbelastingGrensEersteSchijfNaAowVoor46 = 20384.00;
														/*
														 * De 2de inkomensschijf
														 */
														public static final double inkomstenbelastingGrensTweedeSchijfNaAowVoor46 = 34817.00;
																				/*
																				 * De 3de inkomensschijf
																				 */
																				public static final double inkomstenbelastingGrensDerdeSchijfNaAowVoor46 =  68507.00;
																														/*
																														 * De 4de inkomensschijf
																														 */
																														public static final double inkomstenbelastingGrensVierdeSchijfNaAowVoor46 =  68508.00;
	/**
	 * Applied to every birth before 1946 whatever the calculation date, because that branch makes
	 * no AOW-date test.
	 */
	public static final double inkomstenbelastingPercentageEersteSchijfNaAowVoor46 =  0.1875;
																				public static final double inkomstenbelastingPercentageTweedeSchijfNaAowVoor46 =  0.222;
																															public static final double inkomstenbelastingPercentageDerdeSchijfNaAowVoor46 =  0.381;
																																			public static final double inkomstenbelastingPercentageVierdeSchijfNaAowVoor46 =  0.5175;
	
	
	/*
	 * De inkomstenbelastingtabel na AOW, geboren vanaf 1946
	 */
	public static final double inkomstenbelastingGrensEersteSchijfNaAowNa46 = 20384.00;
														/*
														 * De 2de inkomensschijf
														 */
														public static final double inkomstenbelastingGrensTweedeSchijfNaAowNa46 = 34300.00;
																				/*
																				 * De 3de inkomensschijf
																				 */
																				public static final double inkomstenbelastingGrensDerdeSchijfNaAowNa46 =  68507.00;
																														/*
																														 * De 4de inkomensschijf
																														 */
																														public static final double inkomstenbelastingGrensVierdeSchijfNaAowNa46 =  68508.00;
	/**
	 * Used for births from 1946 to 1952 on any date, for later births from their AOW year on, and,
	 * for the third and fourth brackets only, in the month-dependent case.
	 */
	public static final double inkomstenbelastingPercentageEersteSchijfNaAowNa46 =  0.1875;
																				public static final double inkomstenbelastingPercentageTweedeSchijfNaAowNa46 =  0.202;
																															public static final double inkomstenbelastingPercentageDerdeSchijfNaAowNa46 =  0.381;
																																			public static final double inkomstenbelastingPercentageVierdeSchijfNaAowNa46 =  0.5175;
	
	
	/*
	 * Berekeningsjaar waarin de AOW-leeftijd bereikt wordt
	 */
	public static final double jaartalBerekeningInkomenstenbelastingAowBereikt = 2019.00;
	
	/*
	 * De inkomstenbelastingpercentages per maand waarin de AOW-leeftijd bereikt wordt
	 */
	public static final double inkomstenbelastingPercentageEersteSchijfJanuari =  0.1875;
																				/**
																				 * In every month pair the second-bracket rate is
																				 * exactly 0.0145 above the first-bracket rate, and
																				 * the January pair equals the post-AOW rates for
																				 * births from 1946.
																				 */
																				public static final double inkomstenbelastingPercentageTweedeSchijfJanuari =  0.202;
	/**
	 * A pair is chosen only by the month of the AOW date, and only when both that date and the
	 * calculation date fall in the year held in the field above.
	 */
	public static final double inkomstenbelastingPercentageEersteSchijfFebruari =  0.2024;
																				public static final double inkomstenbelastingPercentageTweedeSchijfFebruari =  0.2169;
	public static final double inkomstenbelastingPercentageEersteSchijfMaart =  0.2173;
																				public static final double inkomstenbelastingPercentageTweedeSchijfMaart =  0.2318;
	public static final double inkomstenbelastingPercentageEersteSchijfApril =  0.2323;
																				public static final double inkomstenbelastingPercentageTweedeSchijfApril =  0.2468;
	public static final double inkomstenbelastingPercentageEersteSchijfMei =  0.2472;
																				public static final double inkomstenbelastingPercentageTweedeSchijfMei =  0.2617;
	public static final double inkomstenbelastingPercentageEersteSchijfJuni =  0.2621;
																				public static final double inkomstenbelastingPercentageTweedeSchijfJuni =  0.2766;
	public static final double inkomstenbelastingPercentageEersteSchijfJuli =  0.277;
																				public static final double inkomstenbelastingPercentageTweedeSchijfJuli =  0.2915;
	public static final double inkomstenbelastingPercentageEersteSchijfAugustus =  0.2919;
																				public static final double inkomstenbelastingPercentageTweedeSchijfAugustus =  0.3064;
	public static final double inkomstenbelastingPercentageEersteSchijfSeptember =  0.3068;
																				public static final double inkomstenbelastingPercentageTweedeSchijfSeptember =  0.3213;
	public static final double inkomstenbelastingPercentageEersteSchijfOktober =  0.3218;
																				public static final double inkomstenbelastingPercentageTweedeSchijfOktober =  0.3363;
	public static final double inkomstenbelastingPercentageEersteSchijfNovember =  0.3367;
																				public static final double inkomstenbelastingPercentageTweedeSchijfNovember =  0.3512;
	public static final double inkomstenbelastingPercentageEersteSchijfDecember =  0.3516;
																				public static final double inkomstenbelastingPercentageTweedeSchijfDecember =  0.3661;
	
	/**
	 * Deze functie berekent je inkomstenbelasting.
	 * geboortedatum is om te bepalen of je wel of geen AOW krijgt en voor 1946 of na.
	 * Met datumBerekening bereken je jouw inkomstenbelasting op het moment.
	 * @param belastbaarInkomenWerkEnWoning
	 * @param geboortedatum
	 * @param datumBerekening
	 * @return
	 */
	public static double inkomstenbelasting(double belastbaarInkomenWerkEnWoning, LocalDate geboortedatum, LocalDate datumBerekening) {
		/*
		 * Wat is de pensioen datum? (AOW)
		 */
		LocalDate pensioendatum = PensioenLeeftijd.pensioendatum(geboortedatum);

		
		// Every branch below covers all incomes through its <=, <=, <= and > tests, so this 0.0 is
		// returned only for a NaN income; a negative income takes the first bracket and gives a
		// negative floored tax.
		double inkomstenbelasting=0.0;
		
		/*
		 * Geboren voor 1946
		 */
		if (geboortedatum.isBefore(LocalDate.of(1946, 1,1))) {
			/*
			 * 1e schijf
			 */
			if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensEersteSchijfNaAowVoor46) {
				// An income of exactly 20384 still lands here because the test is <=; for example,
				// 10000 gives floor(1875.0) = 1875.
				inkomstenbelasting =  Math.floor(belastbaarInkomenWerkEnWoning*inkomstenbelastingPercentageEersteSchijfNaAowVoor46);
			}
			/*
			 * 2e schijf 22,2%
			 */
			else if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensTweedeSchijfNaAowVoor46) {
				// 3822.00 is the full first bracket, 20384 × 0.1875, and the rest is floored on
				// its own; for example, 30000 gives 3822 + floor(9616 × 0.222 = 2134.752) = 5956.
				inkomstenbelasting = Math.floor(3822.00) + Math.floor(((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensEersteSchijfNaAowVoor46)*inkomstenbelastingPercentageTweedeSchijfNaAowVoor46));
			}
			/*
			 * 3e schijf 38,1%
			 */
			else if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensDerdeSchijfNaAowVoor46) {
				// 3204.126 is the full second bracket of this table, (34817 − 20384) × 0.222,
				// floored to 3204, so the third bracket starts from a base of 7026.
				inkomstenbelasting = Math.floor(3822.00) + Math.floor(3204.126) + Math.floor(((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensTweedeSchijfNaAowVoor46)*inkomstenbelastingPercentageDerdeSchijfNaAowVoor46));
			}
			/*
			 * 4e schijf 51,75%
			 */
			else if(belastbaarInkomenWerkEnWoning > inkomstenbelastingGrensDerdeSchijfNaAowVoor46) {
				// 12835.89 is (68507 − 34817) × 0.381, so above 68507 the fixed base is 3822 +
				// 3204 + 12835 = 19861 before the 51.75% part.
				inkomstenbelasting = Math.floor(3822.00) + Math.floor(3204.126)+ Math.floor(12835.89)+Math.floor(((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensDerdeSchijfNaAowVoor46)*inkomstenbelastingPercentageVierdeSchijfNaAowVoor46));
			}
		}
		/*
		 * Geboren vanaf 1946 en voor 1953
		 */
		else if (geboortedatum.isBefore(LocalDate.of(1953, 1,1))) {
			/*
			 * 1e schijf
			 */
			if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensEersteSchijfNaAowNa46) {
				// Births from 1946 to 1952 always get the post-AOW table here; the calculation
				// date and AOW date are not consulted in this branch.
				inkomstenbelasting =  Math.floor(belastbaarInkomenWerkEnWoning*inkomstenbelastingPercentageEersteSchijfNaAowNa46);
			}
			/*
			 * 2e schijf 20,2%
			 */
			else if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensTweedeSchijfNaAowNa46) {
				// Same 3822 first-bracket base, but this table's second bracket ends at 34300 and
				// uses 20.2%.
				inkomstenbelasting = Math.floor(3822.00) + Math.floor(((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensEersteSchijfNaAowNa46)*inkomstenbelastingPercentageTweedeSchijfNaAowNa46));
			}
			/*
			 * 3e schijf 38,1%
			 */
			else if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensDerdeSchijfNaAowNa46) {
				// 2811.032 is (34300 − 20384) × 0.202, floored to 2811, giving a base of 6633 for
				// the third bracket.
				inkomstenbelasting = Math.floor(3822.00) + Math.floor(2811.032) + Math.floor(((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensTweedeSchijfNaAowNa46)*inkomstenbelastingPercentageDerdeSchijfNaAowNa46));
			}
			/*
			 * 4e schijf 51,75%
			 */
			else if(belastbaarInkomenWerkEnWoning > inkomstenbelastingGrensDerdeSchijfNaAowNa46) {
				// 13032.867 is (68507 − 34300) × 0.381, floored to 13032, so the base above 68507
				// is 3822 + 2811 + 13032 = 19665.
				inkomstenbelasting = Math.floor(3822.00) + Math.floor(2811.032)+ Math.floor(13032.867)+Math.floor(((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensDerdeSchijfNaAowNa46)*inkomstenbelastingPercentageVierdeSchijfNaAowNa46));
			}
		}
		
		/*
		 * AOW-datum valt in het berekeningsjaar: de percentages van de
		 * eerste twee schijven hangen af van de maand waarin de AOW ingaat.
		 */
		else if(datumBerekening.getYear() == jaartalBerekeningInkomenstenbelastingAowBereikt && pensioendatum.getYear() == jaartalBerekeningInkomenstenbelastingAowBereikt) {
			
			
			// Both month rates start at 0.0, but getMonth().getValue() always returns 1 to 12, so
			// one of the twelve cases below always replaces them before use.
			double inkomstenbelastingPercentageEersteSchijfAangepast = 0.0;
			double inkomstenbelastingPercentageTweedeSchijfAangepast = 0.0;
			// Only births from 1953 can reach this branch, because the earlier birth-date branches
			// catch everyone born before that.
			if(pensioendatum.getMonth().getValue() == 1) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfJanuari;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfJanuari;
			}else if(pensioendatum.getMonth().getValue() == 2) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfFebruari;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfFebruari;
			}else if(pensioendatum.getMonth().getValue() == 3) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfMaart;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfMaart;
			}else if(pensioendatum.getMonth().getValue() == 4) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfApril;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfApril;
			}else if(pensioendatum.getMonth().getValue() == 5) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfMei;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfMei;
			}else if(pensioendatum.getMonth().getValue() == 6) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfJuni;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfJuni;
			}else if(pensioendatum.getMonth().getValue() == 7) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfJuli;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfJuli;
			}else if(pensioendatum.getMonth().getValue() == 8) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfAugustus;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfAugustus;
			}else if(pensioendatum.getMonth().getValue() == 9) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfSeptember;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfSeptember;
			}else if(pensioendatum.getMonth().getValue() == 10) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfOktober;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfOktober;
			}else if(pensioendatum.getMonth().getValue() == 11) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfNovember;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfNovember;
			}else if(pensioendatum.getMonth().getValue() == 12) {
				inkomstenbelastingPercentageEersteSchijfAangepast =  inkomstenbelastingPercentageEersteSchijfDecember;
				inkomstenbelastingPercentageTweedeSchijfAangepast =  inkomstenbelastingPercentageTweedeSchijfDecember;
			}
			
			
			
			/*
			 * 1e schijf
			 */
			if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensEersteSchijfNaAowNa46) {
				// For example, an AOW date in March and an income of 15000 give floor(15000 ×
				// 0.2173 = 3259.5) = 3259.
				inkomstenbelasting =  Math.floor(belastbaarInkomenWerkEnWoning*inkomstenbelastingPercentageEersteSchijfAangepast);
			}
			/*
			 * 2e schijf
			 */
			else if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensTweedeSchijfNaAowNa46) {
				// The full first bracket is recomputed from the month rate instead of using 3822;
				// with an AOW date in March and 25000, this is floor(4429.44) + floor(4616 ×
				// 0.2318 = 1069.99) = 4429 + 1069 = 5498.
				inkomstenbelasting = Math.floor(inkomstenbelastingGrensEersteSchijfNaAowNa46*inkomstenbelastingPercentageEersteSchijfAangepast)+Math.floor((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensEersteSchijfNaAowNa46)*inkomstenbelastingPercentageTweedeSchijfAangepast);
			}
			/*
			 * 3e schijf
			 */
			else if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensDerdeSchijfNaAowNa46) {
				// 13916.00 is the second-bracket width, 34300 − 20384, so only the first two parts
				// follow the month while the third uses the normal 38.1%.
				inkomstenbelasting = Math.floor(inkomstenbelastingGrensEersteSchijfNaAowNa46*inkomstenbelastingPercentageEersteSchijfAangepast)+Math.floor(13916.00*inkomstenbelastingPercentageTweedeSchijfAangepast)+Math.floor((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensTweedeSchijfNaAowNa46)*inkomstenbelastingPercentageDerdeSchijfNaAowNa46);
			}
			/*
			 * 4e schijf
			 */
			else if(belastbaarInkomenWerkEnWoning > inkomstenbelastingGrensDerdeSchijfNaAowNa46) {
				// Above 68507 the fixed third-bracket amount 13032.867 of the post-AOW table is
				// added before the 51.75% part on income over 68507.
				inkomstenbelasting = Math.floor(inkomstenbelastingGrensEersteSchijfNaAowNa46*inkomstenbelastingPercentageEersteSchijfAangepast)+Math.floor(13916.00*inkomstenbelastingPercentageTweedeSchijfAangepast)+ Math.floor(13032.867)+ Math.floor((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensDerdeSchijfNaAowNa46)*inkomstenbelastingPercentageVierdeSchijfNaAowNa46);
			}
		}
		/*
		 * Geboren vanaf 1953
		 */
		else if(geboortedatum.isAfter(LocalDate.of(1953, 1,1)) || geboortedatum.isEqual(LocalDate.of(1953, 1,1))) {
			
			/*
			 * AOW-jaar bereikt
			 */
			if(datumBerekening.getYear() >= pensioendatum.getYear()) {
			
				/*
				 * 1e schijf
				 */
				if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensEersteSchijfNaAowNa46) {
					// Reached when the calculation year is the AOW year or later, apart from the
					// month-dependent case caught above, so the whole calendar year of the AOW
					// date is taxed as post-AOW, even on dates before that day.
					inkomstenbelasting =  Math.floor(belastbaarInkomenWerkEnWoning*inkomstenbelastingPercentageEersteSchijfNaAowNa46);
				}
				/*
				 * 2e schijf
				 */
				else if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensTweedeSchijfNaAowNa46) {
					// Same bases as the 1946–1952 branch: 3822 for a full first bracket, then 2811
					// and 13032 for the next ones.
					inkomstenbelasting = Math.floor(3822.00)+Math.floor((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensEersteSchijfNaAowNa46)*inkomstenbelastingPercentageTweedeSchijfNaAowNa46);
				}
				/*
				 * 3e schijf
				 */
				else if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensDerdeSchijfNaAowNa46) {
					inkomstenbelasting = Math.floor(3822.00) + Math.floor(2811.032)+Math.floor((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensTweedeSchijfNaAowNa46)*inkomstenbelastingPercentageDerdeSchijfNaAowNa46);
				}
				/*
				 * 4e schijf
				 */
				else if(belastbaarInkomenWerkEnWoning > inkomstenbelastingGrensDerdeSchijfNaAowNa46) {
					inkomstenbelasting = Math.floor(3822.00) + Math.floor(2811.032)+ Math.floor(13032.867)+ Math.floor((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensDerdeSchijfNaAowNa46)*inkomstenbelastingPercentageVierdeSchijfNaAowNa46);
				}
			
			}else {
				/*
				 * Nog geen AOW
				 * 1e schijf
				 */
				if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensEersteSchijfVoorAow) {
					// Before the AOW year the first bracket is taxed at 36.55%, nearly twice the
					// post-AOW 18.75%.
					inkomstenbelasting =  Math.floor(belastbaarInkomenWerkEnWoning*inkomstenbelastingPercentageEersteSchijfVoorAow);
				}
				/*
				 * 2e schijf
				 */
				else if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensTweedeSchijfVoorAow) {
					// 7450.352 is 20384 × 0.3655, floored to 7450; for example, 30000 gives 7450 +
					// floor(9616 × 0.381 = 3663.696) = 11113.
					inkomstenbelasting = Math.floor(7450.352)+Math.floor((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensEersteSchijfVoorAow)*inkomstenbelastingPercentageTweedeSchijfVoorAow);
				}
				/*
				 * 3e schijf
				 */
				else if(belastbaarInkomenWerkEnWoning <= inkomstenbelastingGrensDerdeSchijfVoorAow) {
					// 5301.996 is (34300 − 20384) × 0.381, floored to 5301, giving a base of 12751
					// for the third bracket.
					inkomstenbelasting = Math.floor(7450.352) + Math.floor(5301.996)+Math.floor((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensTweedeSchijfVoorAow)*inkomstenbelastingPercentageDerdeSchijfVoorAow);
				}
				/*
				 * 4e schijf
				 */
				else if(belastbaarInkomenWerkEnWoning > inkomstenbelastingGrensDerdeSchijfVoorAow) {
					// 13032.867 equals (68507 − 34300) × 0.381, which matches the pre-AOW third
					// rate, so the base above 68507 is 7450 + 5301 + 13032 = 25783.
					inkomstenbelasting = Math.floor(7450.352) + Math.floor(5301.996)+Math.floor(13032.867)+Math.floor((belastbaarInkomenWerkEnWoning-inkomstenbelastingGrensDerdeSchijfVoorAow)*inkomstenbelastingPercentageVierdeSchijfVoorAow);
				}
			}
		}
		
		
		
		
		
		// Because each bracket part is floored separately, the result is whole euros and can sit a
		// few euros below the floor of the exact sum; Inkomen subtracts it from the gross income
		// and adds both kortingen to get the net income.
		return inkomstenbelasting;
	}
}
