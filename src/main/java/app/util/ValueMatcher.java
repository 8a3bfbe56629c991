package app.util;

public final class ValueMatcher extends LambdaBase implements Predicate {

    @Override
    public final Object invoke(Object value) {
        // The incoming value is cast to String, so any other type throws ClassCastException.
        return m70.a((String) value, this.expectedValue);
    }

    public ValueMatcher(String expectedValue) {
        super(1);
        this.expectedValue = expectedValue;
    }

    public final String expectedValue;
}
