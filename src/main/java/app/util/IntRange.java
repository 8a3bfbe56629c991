/*
 * Closed integer range with step 1, built on Kotlin's IntProgression. A range is empty when its
 * first value exceeds its last, and all empty ranges compare and hash alike.
 */
package app.util;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
	
	/**
	 * 1 > 0, so this range is empty.
	 */
	public static final IntRange EMPTY = new IntRange(1, 0);
	
	public boolean equals(Object other) {
		if(other instanceof IntRange) {
			// Two empty ranges are equal whatever their bounds, e.g. 5..2 equals EMPTY; otherwise
			// both ends must match.
			if(!isEmpty() || !((IntRange) other).isEmpty()) {
				int thisFirst = this.getFirst();
				int otherFirst = ((IntRange) other).getFirst();
				if(thisFirst != otherFirst) {
					return false;
				}
	
				int thisLast = this.getLast();
				int otherLast = ((IntRange) other).getLast();
				if(thisLast != otherLast) {
					return false;
				}
			}
	
			return true;
		}
	
		return false;
	}
	
	public int hashCode() {
		// Every empty range hashes to -1, consistent with equals; 2..5 hashes to 2*31+5 = 67.
		return this.isEmpty()?-1:this.getFirst() * 31 + this.getLast();
	}
	
	public boolean isEmpty() {
		int first = this.getFirst();
		int last = this.getLast();
		return first > last;
	}
	
	public String toString() {
		int first = this.getFirst();
		return first + ".." + this.getLast();
	}
	
	public IntRange(int start, int end) {
		super(start, end, 1);
	}
	
}
