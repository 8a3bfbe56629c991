/*
 * Base type for interpolating several value channels over time points, with a factory that picks
 * an implementation from an integer type code. Callers pass a time t and an output array, and
 * implementations fill one entry per channel with values, floats or slopes.
 */
package app.util;

public abstract class Interpolator {

    public abstract double[] getTimePoints();
    
    public abstract void valuesAt(final double t, final double[] out);

    public abstract double valueAt(double t);
    
    public abstract void valuesAsFloats(final double t, final float[] out);
    
    public abstract void slopesAt(final double t, final double[] out);
    
    public abstract double slopeAt(final double t);
    
    /**
     * Type 0 gives LinearInterpolator, type 2 or any single-point input gives
     * ConstantInterpolator, and every other code falls through to SplineInterpolator; for example,
     * type 5 with three points gives a spline.
     */
    public static Interpolator create(int type, final double[] timePoints, final double[][] values) {
        // a single point can only be constant
        if (timePoints.length == 1) {
            type = 2;
        }
        if (type == 0) {
            return new LinearInterpolator(timePoints, values);
        }
        if (type != 2) {
            return new SplineInterpolator(timePoints, values);
        }
        return new ConstantInterpolator(timePoints[0], values[0]);
    }
    
    /**
     * Returns the same row of values for every t, so all slopes are zero.
     */
    public static final class ConstantInterpolator extends Interpolator {

        public double[] values;
        /**
         * Holds the single time point, which getTimePoints wraps in a new one-element array.
         */
        public double value;
        
        public ConstantInterpolator(double value, final double[] array) {
            super();
            this.value = value;
            this.values = array;
        }

        @Override
        public double slopeAt(final double t) {
            return 0.0;
        }

        @Override
        public void slopesAt(double t, final double[] out) {
            for (int i = 0; i < this.values.length; ++i) {
                out[i] = 0.0;
            }
        }

        @Override
        public double valueAt(final double t) {
            // Returns the first channel only, whatever t is.
            return this.values[0];
        }

        @Override
        public double[] getTimePoints() {
            return new double[] { this.value };
        }

        @Override
        public void valuesAsFloats(final double t, final float[] out) {
            for (int i = 0; i < this.values.length; ++i) {
                out[i] = (float)this.values[i];
            }
        }

        @Override
        public void valuesAt(final double t, final double[] out) {
            System.arraycopy(this.values, 0, out, 0, this.values.length);
        }
    }
}
