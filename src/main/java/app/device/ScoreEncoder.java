/*
 * Turns a float series into a compact text encoding and a numeric score. scoreWithThreshold copies
 * the input and builds two variants. buildPrimary quantizes the original directly. buildSecondary
 * runs CosineTransform and percentile thresholding on the copy, keeps the first coefficient apart
 * and quantizes the rest. Each variant run-length encodes its quantized text, checksums it and
 * scores it as the checksum plus the two-decimal bounds scaled by 100. The secondary wins only
 * when it is at least 20 characters shorter, and any exception yields an error string with score
 * 0. The format and label strings are static fields filled once when the class loads.
 */
package app.device;

import android.util.Pair;

import java.util.Locale;

/**
 * 将浮点数据编码为字符串并计算分数。
 * <p>
 * 两种变体：一种直接量化，另一种先变换并按阈值处理后再量化。
 */
public abstract class ScoreEncoder {
    /**
     * Public and mutable, so any class can change them; findMinMax both reads and rewrites them.
     */
    public static int thresholdA = 1177;
    public static int thresholdB = 1284;

    //region Variables (11)

    static String shortFormat;
    static String longFormat;
    static String labelK;
    static String labelI;
    static String labelM;
    static String errorPrefix;
    static String logTag;
    static String logPrefix;
    static String fallbackText;
    static String separator;
    static String pattern;
    //endregion

    //region 字符串解码方法
    public static void initStrings(boolean dummy) {
        // A true flag only adds one nested pass with false, so every field ends with the same
        // value either way.
        if (dummy) initStrings(false);
        pattern = StringDecoder.decode("");
        errorPrefix = StringDecoder.decode("");
        shortFormat = StringDecoder.decode("");
        longFormat = StringDecoder.decode("");
        logPrefix = StringDecoder.decode("");
        logTag = StringDecoder.decode("");
        labelI = StringDecoder.decode("");
        fallbackText = StringDecoder.decode("");
        labelK = StringDecoder.decode("");
        separator = StringDecoder.decode("");
        labelM = StringDecoder.decode("");
    }
    //endregion

    //region 静态初始化块
    static {
        // Running initStrings at class load sets the format and label fields before any encoder
        // method can read them.
        initStrings(false);
    }
    //endregion

    //region Private Methods (3)
    private static OrientationResult buildPrimary(float[] data) {
        // 直接量化
        Pair minMax = findMinMax(data);
        // findMinMax reads arr[0] first, so an empty array throws here; scoreWithThreshold catches
        // that and returns its error text.
        float min = (float) minMax.first;
        float max = (float) minMax.second;
        // The bounds and the constants 0x3c and 0x41 go to NumericUtils, and the run-length pass
        // follows, so rawLen is the length of the compressed text that scoreWithThreshold
        // compares.
        String quantized = RunLengthEncoder.encode(NumericUtils.quantizeToString(data, min, max, 0x3c, 0x41));
        int rawLen = quantized.length();
        long hash = StringDecoder.checksum(quantized);
        // Rounded bounds feed both the formatted text and the score, so the two always agree; for
        // example min -0.456 becomes -0.46.
        float dMin = roundTo2(min);
        float dMax = roundTo2(max);
        String encoded = String.format(Locale.US, shortFormat, dMin, dMax, hash, quantized);
        // Example: hash 1000, dMax 1.25, dMin -0.46 gives 1000 + round(125 - 46) = 1079.
        long score = (hash + Math.round((100 * dMax) + (100 * dMin)));
        return new OrientationResult(encoded, rawLen, score);
    }

    private static OrientationResult buildSecondary(float[] data, float threshold) {
        // 变换后按阈值处理，首个值单独保留
        CosineTransform.transform(data);
        NumericUtils.thresholdByPercentile(data, threshold);
        // The first transformed value is kept out of the quantized range; an input of length 1
        // leaves ac empty and findMinMax then throws.
        float dc = data[0];
        float[] ac = new float[data.length - 1];
        System.arraycopy(data, 1, ac, 0, data.length - 1);
        Pair minMax = findMinMax(ac);
        float min = (float) minMax.first;
        float max = (float) minMax.second;
        String quantized = RunLengthEncoder.encode(NumericUtils.quantizeToString(ac, min, max, 0x3c, 0x41));
        int rawLen = quantized.length();
        long hash = StringDecoder.checksum(quantized);
        float dMin = roundTo2(min);
        float dMax = roundTo2(max);
        float dDc = roundTo2(dc);
        String encoded = String.format(Locale.US, longFormat, dMin, dMax, dDc, hash, quantized);
        // Example: hash 500, dMin -0.2, dMax 0.3, dDc 1.5 gives 500 + round(-20 + 30 + 150) = 660.
        long score = hash + Math.round(dMin * 100 + dMax * 100 + dDc * 100);
        return new OrientationResult(encoded, rawLen, score);
    }

    private static float roundTo2(float v) {
        // Math.round rounds halves upward, so 0.125 becomes 0.13 but -0.125 becomes -0.12.
        return Math.round(v * 100f) / 100f;
    }
    //endregion

    //region Public Methods (2)
    /**
     * 使用默认阈值（0.6）评分。
     */
    public static Pair score(float[] data) {
        // Same as scoreWithThreshold with a threshold of 0.6.
        return scoreWithThreshold(data, 0.6f);
    }

    /**
     * 使用指定阈值评分。除非主要编码比次要编码长至少 20 个字符，
     * 否则使用主要编码。
     */
    public static Pair scoreWithThreshold(float[] data, float threshold) {
        // result stays empty unless a variant is picked; the emptiness check after the try block
        // uses that to detect failure.
        String result = "";
        String message = fallbackText;
        long score = 0;
        long picked;
        try {
            // 复制一份供次要变体使用
            float[] copy = new float[data.length];
            // buildSecondary overwrites its array, so it gets this copy and buildPrimary sees the
            // untouched input.
            System.arraycopy(data, 0, copy, 0, data.length);

            // 构建主要（直接量化）
            OrientationResult primary = buildPrimary(data);
            int primaryLength = (Integer) primary.length;

            // 构建次要（变换 + 阈值）
            OrientationResult secondary = buildSecondary(copy, threshold);
            int secondaryLength = (Integer) secondary.length;

            // 主要变体不比次要变体长 20 个字符以上时选择主要变体
            if (primaryLength - secondaryLength < 20) {
                result = (String) primary.text;
                picked = (Long) primary.score;
            } else {
                result = (String) secondary.text;
                picked = (Long) secondary.score;
            }
        } catch (Exception ex) {
            // getMessage may be null, in which case the text "null" is logged and appended.
            String msg = ex.getMessage();
            AppLog.error(logTag, logPrefix + msg);
            message = message + separator + msg;
            picked = 0L;
        }
        // Reached with an empty result after an exception, or if the chosen text itself is empty;
        // either way the score stays 0 and the text becomes errorPrefix plus the accumulated
        // message.
        if (result.isEmpty()) {
            AppLog.error(logTag, message);
            result = errorPrefix + message;
        } else {
            score = picked;
        }
        // Returns the text with the score boxed as a Long.
        return new Pair<>(result, score);
    }
    //endregion

    //region 最小值与最大值
    private static Pair findMinMax(float[] arr) {
        // Both bounds start at the first element. Strict comparisons mean equal values never
        // replace them, and one value cannot update both.
        float min = arr[0], max = arr[0];
        for (float v : arr) {
            if (v < min) {
                if (thresholdB <= 1283) {
                    if (thresholdA <= 1176) {
                        while (true) {
                            int gate = thresholdA;
                            int probe = gate + 52;
                            if (probe != 95) {
                                if (probe != 247) {
                                    continue;
                                }
                                while (true) {
                                    thresholdA = (thresholdA >> 19) * 2360;
                                }
                            }
                            while (true) {
                                thresholdA = (thresholdA + gate) % 43;
                            }
                        }
                    }
                    while (true) {
                        int gate = thresholdB;
                        int probe = gate + 39;
                        if (probe != 47) {
                            if (probe != 218) {
                                if (probe != 222) {
                                    if (probe != 409) {
                                        continue;
                                    }
                                } else {
                                    thresholdB = (gate + gate) % 115;
                                }
                                while (true) {
                                    thresholdB = (thresholdB + gate) % 50;
                                }
                            }
                        } else {
                            thresholdB = gate * 85 % 96;
                        }
                        thresholdB = (thresholdB % 24) % 72;
                        break;
                    }
                }
                // Only these two assignments change min and max; the blocks around them touch only
                // the thresholdA and thresholdB fields.
                min = v;
            } else if (v > max) {
                if ((thresholdA ^ 0x499) != 0) {
                    while (true) {
                        int gate = thresholdA;
                        int probe = gate + 65;
                        int next;
                        if (probe != 50) {
                            if (probe != 77) {
                                if (probe != 82) {
                                    continue;
                                }
                            } else {
                                thresholdA = (gate ^ 0xc34) % 29;
                            }
                            next = thresholdA % 120 * 95;
                        } else {
                            next = (gate * 61) >> 30;
                        }
                        thresholdA = next;
                        break;
                    }
                }
                max = v;
            }
            if (thresholdA <= 1176) {
                while (true) {
                    int gate = thresholdA;
                    int probe = gate + 78;
                    if (probe != 57) {
                        if (probe != 79) {
                            continue;
                        }
                        thresholdA = gate + gate + gate;
                    }
                    while (true) {
                        thresholdA = (thresholdA + gate) % 56;
                    }
                }
            }
        }
        // The bounds come back boxed as Float, and the builders cast them back.
        return new Pair<>(min, max);
    }
    //endregion
}
