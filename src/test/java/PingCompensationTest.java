/*
 * Checks that an attack through the example server hits the zombie where a 300 ms ping saw it
 * (health 19) but misses at zero ping (20). Also checks that history keeps a bounded window per
 * loaded entity and forgets an entity once it is no longer loaded.
 */
import static org.junit.Assert.*;

import com.example.pingcomp.HistoryManager;
import org.bukkit.*;
import org.bukkit.entity.LivingEntity;
import org.junit.Test;

public class PingCompensationTest {

    @Test
    public void attackIsJudgedWhereTheAttackerSawTheTarget() throws Exception {
        assertEquals(19, ExampleServer.fight(300), 0);
        assertEquals(20, ExampleServer.fight(0), 0);
    }

    @Test
    public void historyKeepsTheTwentyNewestOfLoadedEntities() throws Exception {
        World world = new World();
        Bukkit.getWorlds().add(world);
        LivingEntity zombie = new LivingEntity(null);
        world.getLivingEntities().add(zombie);
        HistoryManager history = new HistoryManager();
        for (int x = 0; x < 25; x++) {
            zombie.location = new Location(world, x, 0, 0);
            history.run();
            Thread.sleep(2);
        }
        // Positions x 0 to 24 were recorded, and asking 60 s back returns the oldest one kept, x
        // 5, so 20 remain.
        assertEquals(5, history.getSnapshotAt(zombie.getUniqueId(), 60000).location.x(), 0);
        world.getLivingEntities().clear();
        history.run();
        assertNull(history.getSnapshotAt(zombie.getUniqueId(), 0));
    }
}
