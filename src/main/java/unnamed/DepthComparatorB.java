/*
 * Sorts DepthEntry objects from smallest to largest depth with Float.compare, the same order as
 * DepthComparatorA; a non-DepthEntry argument throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

final class DepthComparatorB implements Comparator
{
	final LevelGenerator owner;

	DepthComparatorB(LevelGenerator levelGenerator)
	{
		this.owner = levelGenerator;
	}

	public final int compare(Object first, Object second)
	{
		DepthEntry entity1 = (DepthEntry)first;
		DepthEntry entity2 = (DepthEntry)second;
		return Float.compare(entity1.depth, entity2.depth);
	}
}
