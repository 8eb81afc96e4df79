package unnamed;

/**
 * Starts at kind 0, type 0 and row 0, with a delay of 1.0.
 */
public final class Particle {
  public Particle(LevelGenerator levelGenerator)
  {
    this.kind = 0;
    this.type = 0;
    this.row = 0;
    this.delay = 1.0F;
    this.owner = levelGenerator;
  }

  int kind;
  int type;
  int row;
  float delay;
  final LevelGenerator owner;
}
