/*
 * Maps a birth date to a retirement age in months through a ladder of date cut-offs, then adds
 * that many months to the birth date to get the retirement date; pensioendatum calls
 * aowleeftijdInMaanden and no state is shared.
 */
package nl.talrivel.netvice.inkomen.pensioen;

import java.time.LocalDate;

public class PensioenLeeftijd {

    public static long aowleeftijdInMaanden(LocalDate geboortedatum) {
        long aowleeftijdGetal;
        // Base of 780 months (65 years); each later band adds months on top.
        var leeftijdInMaanden = 65*12;

        // Bands are tested in ascending order with isBefore, so a cut-off date itself falls in the
        // next band: 1948-01-01 gets 781 months, and anything from 1955-01-01 on gets 807 (67
        // years 3 months). A null date throws NullPointerException.
        if (geboortedatum.isBefore(LocalDate.of(1948,1,1)))
            aowleeftijdGetal=leeftijdInMaanden;
        else
            if (geboortedatum.isBefore(LocalDate.of(1948,12,1)))
                aowleeftijdGetal=leeftijdInMaanden+1;
            else
                if (geboortedatum.isBefore(LocalDate.of(1949,11,1)))
                    aowleeftijdGetal=leeftijdInMaanden+2;
                else
                    if (geboortedatum.isBefore(LocalDate.of(1950,10,1)))
                        aowleeftijdGetal=leeftijdInMaanden+3;
                    else
                        if (geboortedatum.isBefore(LocalDate.of(1951,7,1)))
                            aowleeftijdGetal=leeftijdInMaanden+6;
                        else
                            if (geboortedatum.isBefore(LocalDate.of(1952,4,1)))
                                aowleeftijdGetal=leeftijdInMaanden+9;
                            else
                                if (geboortedatum.isBefore(LocalDate.of(1953,1,1)))
                                    aowleeftijdGetal=leeftijdInMaanden+12+0;
                                else
                                    if (geboortedatum.isBefore(LocalDate.of(1953,9,1)))
                                        aowleeftijdGetal=leeftijdInMaanden+12+4;
                                    else
                                        if (geboortedatum.isBefore(LocalDate.of(1954,5,1)))
                                            aowleeftijdGetal=leeftijdInMaanden+12+8;
                                        else
                                            if (geboortedatum.isBefore(LocalDate.of(1955,1,1)))
                                                aowleeftijdGetal=leeftijdInMaanden+24+0;
                                            else
                                                aowleeftijdGetal=leeftijdInMaanden+24+3;
        return aowleeftijdGetal;
    }

    public static LocalDate pensioendatum(LocalDate geboortedatum) {
        // plusMonths clamps to the month's last valid day: 1951-05-31 plus 786 months gives
        // 2016-11-30.
        return geboortedatum.plusMonths(aowleeftijdInMaanden(geboortedatum));
    }
}
