/*
 * Plans a one-dimensional move with configure, then maps elapsed time to position with
 * getInterpolation, which records that time for getVelocity and isStopped. phase is the number of
 * stages used. Phase 1 is a single linear slow-down to zero, and phase 2 is a constant or rising
 * first stage followed by a slow-down to zero. Phase 3 inserts a constant cruise at the maximum
 * velocity before the slow-down. Positions are offsets from origin, and reverse mirrors both
 * position and velocity about it.
 */
package app.util;

/** Interpolator that moves through up to three stages: speeding up, cruising and slowing down. */
public final class TrapezoidalInterpolator implements StopInterpolator {
    /**
     * Holds the starting velocity passed to configure, not an acceleration; every velocity and
     * position formula starts from it.
     */
    public float acceleration;
    public float accelDistance;
    public float accelDuration;
    public float cruiseDistance;
    public float cruiseDuration;
    public float cruiseVelocity;
    public float decelDuration;
    public float lastInput;
    public float origin;
    public float peakVelocity;
    public int phase;
    public boolean reverse = false;
    public float totalDistance;

    /**
     * Returns a velocity, not a distance. It runs linearly from the starting velocity to
     * peakVelocity in stage one, from peakVelocity to cruiseVelocity in stage two, and down to
     * zero in stage three, and it is zero once the last planned stage is over.
     */
    public final float distanceAt(float f) {
        float duration = this.accelDuration;
        float from;
        float to;
        if (f <= duration) {
            from = this.acceleration;
            to = this.peakVelocity;
        } else {
            int phase = this.phase;
            if (phase == 1) {
                return 0.0f;
            }
            f -= duration;
            duration = this.cruiseDuration;
            if (!(f < duration)) {
                if (phase == 2) {
                    return 0.0f;
                }
                float f2 = f - duration;
                float f3 = this.decelDuration;
                if (f2 < f3) {
                    float f4 = this.cruiseVelocity;
                    return f4 - f2 * f4 / f3;
                }
                return 0.0f;
            }
            from = this.peakVelocity;
            to = this.cruiseVelocity;
        }
        return (to - from) * f / duration + from;
    }

    @Override
    public final float getVelocity() {
        float distanceAt = distanceAt(this.lastInput);
        return this.reverse ? -distanceAt : distanceAt;
    }

    @Override
    public final boolean isStopped() {
        float end = this.reverse ? this.origin - this.totalDistance : this.origin + this.totalDistance;
        // Stopped means a velocity below 1e-5 and a position within 1e-5 of the end point, both
        // taken at lastInput, the time of the last getInterpolation call.
        return getVelocity() < 1.0E-5f && Math.abs(getInterpolation(this.lastInput) - end) < 1.0E-5f;
    }

    @Override
    public final float getInterpolation(float f) {
        float f2;
        if (f <= this.accelDuration) {
            float f5 = this.acceleration;
            // Integral of the linear stage-one velocity: v0*t + (peak - v0)*t²/(2*accelDuration).
            f2 = (this.peakVelocity - f5) * f * f / (this.accelDuration * 2.0f) + f5 * f;
        } else if (this.phase == 1) {
            f2 = this.accelDistance;
        } else {
            float f6 = f - this.accelDuration;
            if (f6 < this.cruiseDuration) {
                f2 = (this.cruiseVelocity - this.peakVelocity) * f6 * f6 / (this.cruiseDuration * 2.0f) + (this.peakVelocity * f6 + this.accelDistance);
            } else if (this.phase == 2) {
                f2 = this.cruiseDistance;
            } else {
                float f7 = f6 - this.cruiseDuration;
                if (f7 <= this.decelDuration) {
                    float f4 = this.cruiseVelocity * f7;
                    f2 = this.cruiseDistance + f4 - f4 * f7 / (this.decelDuration * 2.0f);
                } else {
                    f2 = this.totalDistance;
                }
            }
        }
        this.lastInput = f;
        return this.reverse ? this.origin - f2 : this.origin + f2;
    }

    /**
     * Plans the stages from the current velocity (f), the distance to cover (f2),
     * the maximum acceleration (f3), the maximum velocity (f4) and the maximum time (f5).
     */
    public final void configure(float f, float f2, float f3, float f4, float f5) {
        // A zero starting velocity becomes 1e-4 so that the divisions by f below, such as 2*f2/f,
        // stay finite.
        if (f == 0.0f) {
            f = 1.0E-4f;
        }
        this.acceleration = f;
        // f7 is the time and f8 the distance needed to stop from f at the maximum acceleration f3.
        float f7 = f / f3;
        float f8 = f7 * f / 2.0f;
        if (f < 0.0f) {
            // Peak velocity for speeding up from f at f3 and then slowing to zero at f3 within f2:
            // sqrt(f3*f2 + f²/2).
            float sqrt = (float) Math.sqrt((f2 - -f / f3 * f / 2.0f) * f3);
            if (sqrt < f4) {
                this.phase = 2;
                this.acceleration = f;
                this.peakVelocity = sqrt;
                this.cruiseVelocity = 0.0f;
                this.accelDuration = (sqrt - f) / f3;
                this.cruiseDuration = sqrt / f3;
                this.accelDistance = ((sqrt + f) * this.accelDuration) / 2.0f;
                this.cruiseDistance = f2;
                this.totalDistance = f2;
                return;
            }
            this.phase = 3;
            this.acceleration = f;
            this.peakVelocity = f4;
            this.cruiseVelocity = f4;
            this.accelDuration = (f4 - f) / f3;
            this.decelDuration = f4 / f3;
            float f10 = ((f + f4) * this.accelDuration) / 2.0f;
            float f11 = (this.decelDuration * f4) / 2.0f;
            this.cruiseDuration = ((f2 - f10) - f11) / f4;
            this.accelDistance = f10;
            this.cruiseDistance = f2 - f11;
            this.totalDistance = f2;
        } else if (f8 >= f2) {
            this.phase = 1;
            this.acceleration = f;
            this.peakVelocity = 0.0f;
            this.accelDistance = f2;
            this.accelDuration = (f2 * 2.0f) / f;
            this.totalDistance = f2;
        } else {
            float f12 = f2 - f8;
            float f13 = f12 / f;
            // Example: f 10, f2 5, f3 20 and f5 1 give f8 2.5, f13 0.25 and f7 0.5. Since 0.75 <
            // 1, the move cruises at 10 for 0.25 and then slows to zero over 0.5.
            if (f13 + f7 < f5) {
                this.phase = 2;
                this.acceleration = f;
                this.peakVelocity = f;
                this.cruiseVelocity = 0.0f;
                this.accelDistance = f12;
                this.cruiseDistance = f2;
                this.accelDuration = f13;
                this.cruiseDuration = f7;
                this.totalDistance = f2;
                return;
            }
            // Otherwise the move must speed up; sqrt2 is the peak reachable before slowing to zero
            // within f2.
            float sqrt2 = (float) Math.sqrt((f * f) / 2.0f + (f3 * f2));
            this.accelDuration = (sqrt2 - f) / f3;
            this.cruiseDuration = sqrt2 / f3;
            if (sqrt2 < f4) {
                this.phase = 2;
                this.acceleration = f;
                this.peakVelocity = sqrt2;
                this.cruiseVelocity = 0.0f;
                this.accelDuration = (sqrt2 - f) / f3;
                this.cruiseDuration = sqrt2 / f3;
                this.accelDistance = ((sqrt2 + f) * this.accelDuration) / 2.0f;
                this.cruiseDistance = f2;
                this.totalDistance = f2;
                return;
            }
            // Example: f 2, f2 10, f3 2, f4 4 and f5 1 give sqrt2 ≈ 4.69 ≥ 4. The move ramps to 4
            // in 1 (distance 3), cruises for 0.75, then slows over 2 (distance 4), with
            // cruiseDistance 6.
            this.phase = 3;
            this.acceleration = f;
            this.peakVelocity = f4;
            this.cruiseVelocity = f4;
            this.accelDuration = (f4 - f) / f3;
            this.decelDuration = f4 / f3;
            float f14 = ((f + f4) * this.accelDuration) / 2.0f;
            float f16 = (this.decelDuration * f4) / 2.0f;
            this.cruiseDuration = ((f2 - f14) - f16) / f4;
            this.accelDistance = f14;
            this.cruiseDistance = f2 - f16;
            this.totalDistance = f2;
        }
    }
}
