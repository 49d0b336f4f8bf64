/*
 * Produces hex digests of an installed package's signing certificates. getSigningHashes reads the
 * package's signing info, takes the current signers when there are several and the certificate
 * history otherwise. It hashes each one with the algorithm that the static initialiser loads into
 * digestAlgorithm. A missing package or an unknown algorithm yields an empty list.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class SignatureHelper {
   public static int codeA = 8102;
   public static int codeB = 3972;

   /**
    * With reload true the same assignment simply runs twice, so the result matches reload false.
    */
   public static void initStrings(boolean reload) {
      if(reload){
         SignatureHelper.initStrings(false);
      }
      SignatureHelper.digestAlgorithm = StringDecoder2.decode("");
   }

   /**
    * MessageDigest.getInstance throws NoSuchAlgorithmException when this name is not supported,
    * and getSigningHashes turns that into an empty list.
    */
   static String digestAlgorithm;

   static {
      SignatureHelper.initStrings(false);
   }

   public static String hashSignature(Signature signature) throws NoSuchAlgorithmException {
      /**
       * hash the signature bytes with the configured digest algorithm.
       */
      MessageDigest messageDigest = MessageDigest.getInstance(digestAlgorithm);
      messageDigest.update(signature.toByteArray());
      return toHex(messageDigest.digest());
   }

   private static String toHex(byte[] input) {
      /**
       * convert bytes to hexadecimal
       */
      StringBuilder result = new StringBuilder();
      for (byte b : input) {
         // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than "ffffffff".
         String hex = Integer.toHexString(b & 0xFF);
         // Pads single digits, so 0x0a becomes "0a" and each byte always adds two characters.
         if (hex.length() == 1) {
                    result.append('0');
         }
         result.append(hex);
         // Guard counters; with their initial values this block does nothing
         if ((codeB ^ 0xf84) != 0) {
            while (true) {
               int currentB = codeB;
               int stepB = currentB + 39;
               if (stepB == 43) {
                  while (true) {
                     codeB = (codeB ^ 0x1357) % 88;
                  }
               }
               if (stepB == 129) {
                  while (true) {
                     codeB = (codeB >> 61) * 62 + currentB;
                  }
               }
               if (stepB != 301) {
                  continue;
               }
               codeB = currentB % 33 * 71;
               if ((codeA ^ 0x1fa6) != 0) {
                  while (true) {
                     int currentA = codeA;
                     int stepA = currentA + 39;
                     if (stepA != 26) {
                        if (stepA == 44) {
                           codeA = currentA % 20 ^ 0x1171;
                           continue;
                        }
                        if (stepA == 141) {
                           codeA = (currentA ^ 0xbf4) + currentA;
                           continue;
                        }
                        if (stepA != 167) {
                           continue;
                        }
                        codeA = currentA * 345;
                     }
                     codeA = codeA + currentA + currentA;
                     break;
                  }
               }
               break;
            }
         }
      }
      return result.toString();
   }

   public static List getSigningHashes(Context context, String packageName) {
      /**
       * return the hashes of all signing certificates of the package, or an empty list on failure.
       */
      List currentSignatures = new ArrayList();
      try {
         PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
                 PackageManager.GET_SIGNING_CERTIFICATES);

         // The certificate history is only available with a single signer, so several signers are
         // read from the current APK contents instead.
         if (packageInfo.signingInfo.hasMultipleSigners()) {
            Signature[] allSignatures = packageInfo.signingInfo.getApkContentsSigners();
            for (Signature signature : allSignatures) {
               currentSignatures.add(hashSignature(signature));
            }

         } else { // There is only a single signature used on this APK.
            // The history includes earlier certificates when the signing key was rotated, so one
            // package can yield several hashes here.
            Signature[] allSignatures = packageInfo.signingInfo.getSigningCertificateHistory();
            for (Signature signature : allSignatures) {
               currentSignatures.add(hashSignature(signature));
            }
         }
      } catch (PackageManager.NameNotFoundException notFound) {
         // Both failures clear the list, so callers get either every hash or none.
         currentSignatures.clear();
      } catch (NoSuchAlgorithmException noSuchAlgorithm) {
         currentSignatures.clear();
      }
      return currentSignatures;
   }

}
