/*
 * Non-null value holder whose validate runs a predicate on the value and returns this same holder
 * on success, or a FailedValidation carrying the value, tag, message, logger and mode on failure.
 */
package app.util;

public final class ValidatedValue<T> extends ValueHolder<T> {
    public final ValueLogger logger;
    public final String tag;
    public final T value;
    public final int verificationMode;

    public ValidatedValue(Object obj, int verificationMode, ValueLogger logger) {
        // A null value throws here before any field is set; verificationMode is checked too.
        Intrinsics.checkNotNullParameter(obj, "value");
        VerificationModeUtils.checkVerificationMode(verificationMode, "verificationMode");
        this.value = (T) obj;
        this.tag = "au0";
        this.verificationMode = verificationMode;
        this.logger = logger;
    }

    @Override
    public final ValueHolder<T> validate(String str, Predicate<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "condition");
        return predicate.invoke(this.value).booleanValue() ? this : new FailedValidation<>(this.value, this.tag, str, this.logger, this.verificationMode);
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
