package unnamed;

import java.util.Comparator;

final class DepthComparatorA implements Comparator
{
	final LevelGenerator owner;

	DepthComparatorA(LevelGenerator paramLevelGenerator)
	{
		this.owner = paramLevelGenerator;
	}

	public final int compare(Object paramObject1, Object paramObject2)
	{
		DepthEntry entry1 = (DepthEntry)paramObject1;
		DepthEntry entry2 = (DepthEntry)paramObject2;
		return Float.compare(entry1.depth, entry2.depth);
	}
}
