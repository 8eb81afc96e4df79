/*
 * Orders DepthEntry objects by ascending depth with Float.compare, which puts NaN after every
 * number and -0.0 before 0.0.
 */
package unnamed;

import java.util.Comparator;

final class DepthComparatorA implements Comparator
{
	final LevelGenerator owner;

	DepthComparatorA(LevelGenerator levelGenerator)
	{
		this.owner = levelGenerator;
	}

	public final int compare(Object first, Object second)
	{
		DepthEntry entry1 = (DepthEntry)first;
		DepthEntry entry2 = (DepthEntry)second;
		return Float.compare(entry1.depth, entry2.depth);
	}
}
