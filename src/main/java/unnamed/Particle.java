package unnamed;

/**
 * Starts at 0,0 with age 0 and life 1.0.
 */
public final class Particle {
  public Particle(LevelGenerator levelGenerator)
  {
    this.x = 0;
    this.y = 0;
    this.age = 0;
    this.life = 1.0F;
    this.owner = levelGenerator;
  }

  int x;
  int y;
  int age;
  float life;
  final LevelGenerator owner;
}
