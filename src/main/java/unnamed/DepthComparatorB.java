package unnamed;

import java.util.Comparator;

final class DepthComparatorB implements Comparator
{
	final LevelGenerator owner;

	DepthComparatorB(LevelGenerator paramLevelGenerator)
	{
		this.owner = paramLevelGenerator;
	}

	public final int compare(Object paramObject1, Object paramObject2)
	{
		DepthEntry entity1 = (DepthEntry)paramObject1;
		DepthEntry entity2 = (DepthEntry)paramObject2;
		return Float.compare(entity1.depth, entity2.depth);
	}
}
