package app.util;

/**
 * A message to show once (SettingResultObserver): reading it marks it consumed, so a value kept by
 * its LiveData is not shown again when the screen comes back.
 */
public final class ResultValue {
    private final String value;
    private boolean consumed;

    public ResultValue(String value) {
        this.value = value;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public String getValue() {
        consumed = true;
        return value;
    }
}
