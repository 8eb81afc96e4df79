/*
 * Groups a SpawnTimer built from the same LevelGenerator with a count of 0, a rate of 0.5, a
 * strength of 0 and a null particles array.
 */
package unnamed;

public final class Spawner {
  public Spawner(LevelGenerator levelGenerator)
  {
    this.count = 0;
    this.rate = 0.5F;
    this.strength = 0.0F;
    this.owner = levelGenerator;
    this.timer = new SpawnTimer(levelGenerator);
  }

  SpawnTimer timer;
  int count;
  float rate;
  Particle[] particles;
  float strength;
  final LevelGenerator owner;
}
