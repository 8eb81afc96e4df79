package unnamed;

/**
 * Per-level state bound to one EntityCatalog. index is not set here and stays 0 until assigned.
 */
public final class LevelState {

	public LevelState(EntityCatalog paramEntityCatalog)
	{
		this.coordinates = "";
		this.relativeCoordinates = new float[] { 1.0F, 1.0F, 1.0F, 1.0F };
		this.cameraZoom = 1.0F;
		this.defCount = 0;
		this.resourcesStored = 7;
		this.maximusChargeDamage = 0;
		this.viewingDistance = 0;
		this.specOnState = 0;
		this.specOffState = 0;
		this.horizontalLock = 0.0F;
		this.verticalLock = 0.0F;
		// activeSpecialId, maximumActiveMines and every registeredEntities slot start at -1. The
		// other counters start at 0 or a fixed value.
		this.activeSpecialId = -1;
		this.activeId = new int[2];
		this.activeEntityCount = 0;
		this.deregisterId = new int[4];
		// registeredEntities, entityFeatures, weaponConfigSelected, entityStateFlags,
		// specRecharging, unlockedItemLevels, availableItems and deregisterId all have four slots,
		// so indexes into them must stay within 0 to 3. activeId has two slots.
		this.registeredEntities = new int[] { -1, -1, -1, -1 };
		this.entityFeatures = new int[][] { new int[2], new int[2], new int[2], new int[2] };
		this.weaponConfigSelected = new float[] { 0.0F, 0.0F, 0.0F, 0.0F };
		this.entityStateFlags = new boolean[4];
		this.specRecharging = new boolean[4];
		this.unlockedItemLevels = new float[] { 0.0F, 0.0F, 0.0F, 0.0F };
		this.availableItems = new int[4];
		this.maximumActiveMines = -1;
		this.levelTimer = 19;
		this.fxTimer = 0;
		this.LMEngineLength = 2000.0F;
		this.symbolSize = 5.0F;
		this.symbolOffset = 0;
		this.MonoidVolume = true;
		this.XR = 0.0F;
		this.XY = 0.0F;
		this.collateralCylindersAllowed = false;
		this.fxToggle = true;
		this.hasPendingMessage = false;
		this.isDraggingPlayer = false;
		this.mapTouched = 0;
		this.levelFlags = 0;
		this.levelPoints = 0;
		this.levelCombo = 0;
		this.owner = paramEntityCatalog;
	}

	public int index;
	final EntityCatalog owner;
	public String coordinates;
	public float[] relativeCoordinates;
	public float cameraZoom;
	public int defCount;
	public int specOffState;
	public int resourcesStored;
	public int maximusChargeDamage;
	public int viewingDistance;
	public int specOnState;
	public float horizontalLock;
	public float verticalLock;
	public int activeSpecialId;
	public int[] activeId;
	public int activeEntityCount;
	public int[] deregisterId;
	public int[] registeredEntities;
	public int[][] entityFeatures;
	public float[] weaponConfigSelected;
	public boolean[] entityStateFlags;
	public boolean[] specRecharging;
	public float[] unlockedItemLevels;
	public int[] availableItems;
	public int maximumActiveMines;
	public int levelTimer;
	public int fxTimer;
	public float LMEngineLength;
	public float symbolSize;
	public int symbolOffset;
	public boolean MonoidVolume;
	float XR;
	float XY;
	boolean collateralCylindersAllowed;
	boolean fxToggle;
	boolean hasPendingMessage;
	boolean isDraggingPlayer;
	int mapTouched;
	int levelFlags;
	int levelPoints;
	int levelCombo;

}
