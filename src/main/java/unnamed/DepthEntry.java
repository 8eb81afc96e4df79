package unnamed;

/**
 * Pairs a depth with an index. Both stay 0 until assigned.
 */
final class DepthEntry 
{
	private DepthEntry(LevelGenerator paramLevelGenerator)
	{
		this.owner = paramLevelGenerator;
	}

	// Lets LevelGenerator create entries through the private constructor.
	DepthEntry(LevelGenerator paramLevelGenerator, byte marker)
	{
		this(paramLevelGenerator);
	}

	final LevelGenerator owner;
	public float depth;
	public int index;	
}
