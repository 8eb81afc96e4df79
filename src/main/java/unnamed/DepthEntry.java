package unnamed;

/**
 * Pairs a depth with an index. Both stay 0 until assigned.
 */
final class DepthEntry 
{
	private DepthEntry(LevelGenerator levelGenerator)
	{
		this.owner = levelGenerator;
	}

	// Lets LevelGenerator create entries through the private constructor.
	DepthEntry(LevelGenerator levelGenerator, byte marker)
	{
		this(levelGenerator);
	}

	final LevelGenerator owner;
	public float depth;
	public int index;	
}
