package garvidor.companyapp.training.Component;

import android.content.Context;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Static helpers for screen size, local file names and the per-item keys.
 */
public class Global {
    // AES keys of 16 characters, indexed by the key number that the API gives with each item:
    // KT for the links (paths) it sends, KF for the files it serves.
    private static final String[] KT = {"k7Qm2Vx9Lp4Rt8Wz", "Hd3Fs6Jn1Bc5Ye0U", "Pa9Ge2Mu7Ti4Ow6X"};
    private static final String[] KF = {"Zr5Nk8Qe1Wy3Cv7S", "Bt0Lx6Df9Gh2Jm4A", "Ui3Op8As5Kl1Er6T"};

    /** The screen's width in pixels. */
    public static int getSizeScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static ProviderFindFile getProviderFindFile(Context context) {
        return new ProviderFindFile(context);
    }

    /** The local name of a downloaded file: the MD5 of its link, in hex. */
    public static String namefileEncrtput(String link) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(link.getBytes());
            // BigInteger drops leading zero bytes, so %032x pads back to 32 hex digits; a digest
            // starting 0x0a gives "0a…", not "a…".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getkt(int keyNumber) {
        // keyNumber must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
        return KT[keyNumber];
    }

    public static String getkf(int keyNumber) {
        // Same range as getkt: 0 to 2.
        return KF[keyNumber];
    }
}
