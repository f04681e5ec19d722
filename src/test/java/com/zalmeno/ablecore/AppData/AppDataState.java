package com.zalmeno.ablecore.AppData;

/** Forgets the AppData singleton, which outlives one test's application. */
public final class AppDataState {
    /**
     * Call before loading AppData so it is built again instead of reused.
     */
    public static void reset() {
        AppData.appData = null;
    }
}
