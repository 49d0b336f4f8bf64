package app.telemetry;

public abstract class LevelTable {

    // Sized to the number of values; only the first slot is mapped.
    public static final int[] levels;

    static {
        // Index 0 is set to 1. Every other slot keeps Java's int default of 0.
        int[] table = new int[IntArrays.copyPrefix(3).length];
        table[0] = 1;
        levels = table;
    }
}
