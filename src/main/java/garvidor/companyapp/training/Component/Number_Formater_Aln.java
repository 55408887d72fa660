/*
 * Formats numbers for display by grouping digits in threes and by swapping ASCII digits for
 * Persian ones.
 */
package garvidor.companyapp.training.Component;

import java.text.DecimalFormat;

public class Number_Formater_Aln {

    /** "1500000" becomes "1,500,000". */
    public String GetMoneyFormat(String number) {
        // Non-numeric text, such as an empty string, throws NumberFormatException; the separators
        // follow the default locale.
        return new DecimalFormat("#,###").format(Long.parseLong(number));
    }

    /** Latin digits become Persian digits. */
    public String replaceEngToArb(String text) {
        StringBuilder out = new StringBuilder(text);
        for (int i = 0; i < out.length(); i++) {
            char c = out.charAt(i);
            if (c >= '0' && c <= '9')
                out.setCharAt(i, (char) ('۰' + c - '0'));
        }
        return out.toString();
    }
}
