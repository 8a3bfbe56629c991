/*
 * Evaluates a damped spring in closed form: updateAt takes a current value, velocity and elapsed
 * milliseconds and returns the value and velocity that far ahead, measured around finalPosition.
 * The damping ratio picks the overdamped (above 1), critically damped (exactly 1) or underdamped
 * (below 1) solution. The roots or frequency that solution needs are computed on the first call
 * only. Each call overwrites and returns the same MotionState instance.
 */
package app.util;

public final class DampedSpringSolver {

    /**
     * The default stiffness gives an angular frequency of sqrt(1500) ≈ 38.73 rad/s, and with the
     * default ratio 0.5 the underdamped branch applies.
     */
    public double naturalFrequency = Math.sqrt(1500.0);
    public double dampingRatio = 0.5;

    // Stored fields for the damped motion solution
    public double underdampedRootA;
    /**
     * With underdampedRootA, holds the real roots -ζω ± ω·sqrt(ζ² - 1), which are filled only when
     * the ratio exceeds 1; this one is the more negative root.
     */
    public double underdampedRootB;
    /**
     * ω·sqrt(1 - ζ²), the oscillation frequency for ratios from 0 up to 1; for the defaults this
     * is 38.73 × 0.866 ≈ 33.54 rad/s.
     */
    public double dampedFrequency;
    public boolean initialized = false;
    public final DynamicMotion.MotionState result;

    /**
     * The equilibrium position of the spring.
     */
    public double finalPosition;

    public double initialPosition;

    public double initialVelocity;

    public DampedSpringSolver() {
        // Double.MAX_VALUE marks the equilibrium as unset, and the first updateAt throws
        // IllegalStateException while it keeps this value.
        this.finalPosition = Double.MAX_VALUE;
        this.result = new DynamicMotion.MotionState();
    }

    public DampedSpringSolver(float finalPosition) {
        this.result = new DynamicMotion.MotionState();
        this.finalPosition = (double) finalPosition;
    }

    /**
     * Computes the spring's value and velocity after the given time in milliseconds.
     */
    public final DynamicMotion.MotionState updateAt(double currentValue, double velocity, long t) {
        // This block runs once, so later changes to naturalFrequency or dampingRatio are not
        // picked up; set both before the first call.
        if (!this.initialized) {
            if (this.finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }

            if (this.dampingRatio > (double) 1.0F) {
                this.underdampedRootA = (-this.dampingRatio * this.naturalFrequency) + Math.sqrt(this.dampingRatio * this.dampingRatio - (double) 1.0F) * this.naturalFrequency;
                this.underdampedRootB = (-this.dampingRatio * this.naturalFrequency) - Math.sqrt(this.dampingRatio * this.dampingRatio - (double) 1.0F) * this.naturalFrequency;
            } else if (this.dampingRatio >= (double) 0.0F && this.dampingRatio < (double) 1.0F) {
                this.dampedFrequency = Math.sqrt((double) 1.0F - this.dampingRatio * this.dampingRatio) * this.naturalFrequency;
            }

            this.initialized = true;
        }

        double deltaT = (double) t / (double) 1000.0F;
        double x0 = currentValue - this.finalPosition;
        double progressiveValue = 0.0F;
        double value;
        if (this.dampingRatio > (double) 1.0F) {
            // Overdamped
            double coef1 = x0 - (this.underdampedRootB * x0 - velocity) / (this.underdampedRootB - this.underdampedRootA);
            // The coefficients satisfy coef1 + coef2 = x0 and coef1·rootB + coef2·rootA =
            // velocity, so the curve starts at the given value and speed.
            double coef2 = (x0 * this.underdampedRootB - velocity) / (this.underdampedRootB - this.underdampedRootA);
            double value1 = Math.pow(2.718281828459045, this.underdampedRootB * deltaT) * coef1;
            double value2 = Math.pow(2.718281828459045, this.underdampedRootA * deltaT) * coef2;
            value = value1 + value2;
            double velocity1 = Math.pow(2.718281828459045, this.underdampedRootB * deltaT) * (coef1 * this.underdampedRootB) + Math.pow(2.718281828459045, this.underdampedRootA * deltaT) * (coef2 * this.underdampedRootA);
            progressiveValue = velocity1;
        } else if (this.dampingRatio == (double) 1.0F) {
            // Critically damped
            double coef1 = x0;
            double coef2 = this.naturalFrequency * x0 + velocity;
            double value1 = (coef1 + coef2 * deltaT) * Math.pow(2.718281828459045, -this.naturalFrequency * deltaT);
            value = value1;
            double velocity1 = value1 * -this.naturalFrequency + coef2 * Math.pow(2.718281828459045, -this.naturalFrequency * deltaT);
            progressiveValue = velocity1;
        } else {
            // Underdamped
            double coef1 = x0;
            // This matches the initial velocity, because the derivative at t = 0 is coef2·ωd -
            // ζω·x0. With the defaults, value 0, final 100 and velocity 0: x0 = -100 and coef2 ≈
            // (0.5 × 38.73 × -100) / 33.54 ≈ -57.7.
            double coef2 = (velocity + this.dampingRatio * this.naturalFrequency * x0) * (1.0 / this.dampedFrequency);
            double value1 = Math.pow(2.718281828459045, -this.dampingRatio * this.naturalFrequency * deltaT) * (coef1 * Math.cos(this.dampedFrequency * deltaT) + coef2 * Math.sin(this.dampedFrequency * deltaT));
            value = value1;
            double velocity1 = Math.pow(2.718281828459045, -this.dampingRatio * this.naturalFrequency * deltaT) * ((-this.dampedFrequency * coef1) * Math.sin(this.dampedFrequency * deltaT) + coef2 * this.dampedFrequency * Math.cos(this.dampedFrequency * deltaT)) + value1 * -this.naturalFrequency * this.dampingRatio;
            progressiveValue = velocity1;
        }

        // Shifted back from displacement to absolute position, so at t = 0 this returns the input
        // value.
        this.result.value = (float) (value + this.finalPosition);
        this.result.velocity = (float) progressiveValue;
        return this.result;
    }
}
