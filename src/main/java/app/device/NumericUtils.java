package app.device;

import java.util.Arrays;

public abstract class NumericUtils {
    static String firstText;
    static {
        NumericUtils.initStrings(false);
    }
    static String secondText;
    static String thirdText;


    public static float thresholdByPercentile(float[] arr, float percentile) {
        int N = arr.length;
        Float[] absArr = new Float[N];
        for (int i = 0; i < N; i++) {
            absArr[i] = Math.abs(arr[i]);
        }
        Arrays.sort(absArr);
        float threshold = absArr[(int) Math.floor((N - 1) * percentile)];
        for (int i = 0; i < N; i++) {
            if (Math.abs(arr[i]) < threshold) {
                arr[i] = 0;
            }
        }
        return threshold;
    }
    public static String quantizeToString(float[] accels, float minV, float maxV,
                                          int nBins, int firstBin) {
        // Maps each value to the character code firstBin + bin index; values equal to maxV go to the last bin.
        int N = accels.length;
        StringBuilder sb = new StringBuilder();

        float binWidth = (maxV - minV) / nBins;
        for (int i = 0; i < N; i++) {
            char intensity = (char) (firstBin + (int) Math.floor(
                    (accels[i] - minV) / binWidth));
            if (accels[i] == maxV) {
                intensity = (char) (firstBin + nBins - 1);
            }
            sb.append(swapPathSeparator(intensity));
        }

        return sb.toString();
    }

    private static char swapPathSeparator(char intensity) {
        // swaps '\\' and '.', other characters stay as they are
        if (intensity == '\\') {
            intensity = '.';
        } else if (intensity == '.') {
            intensity = '\\';
        }
        return intensity;
    }
    public static long highestOneBit(long number) {
        number |= (number >>> 1);
        number |= (number >>> 2);
        number |= (number >>> 4);
        number |= (number >>> 8);
        number |= (number >>> 16);
        number |= (number >>> 32);
        return number - (number >>> 1);
    }
    public static void initStrings(boolean nowarn){
        if(nowarn){NumericUtils.initStrings(false);}
        firstText=StringPool.get("");
        secondText=StringPool.get("");
        thirdText=StringPool.get("");
    }
}
