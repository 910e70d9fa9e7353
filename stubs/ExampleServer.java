// Plays the Minecraft server's part: starts the plugin, ticks, and hands it an attack.
import com.example.pingcomp.PingCompensationPlugin;
import com.github.retrooper.packetevents.PacketEvents;
import com.github.retrooper.packetevents.event.PacketReceiveEvent;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.wrapper.play.client.WrapperPlayClientInteractEntity.InteractAction;
import org.bukkit.*;
import org.bukkit.entity.*;

public class ExampleServer {

    // The zombie steps out of reach at tick 17; after tick 19 the player attacks it.
    public static double fight(int ping) throws InterruptedException {
        World world = new World();
        Bukkit.getWorlds().add(world);
        LivingEntity zombie = new LivingEntity(new Location(world, 2, 64, 0));
        world.getLivingEntities().add(zombie);
        PingCompensationPlugin plugin = new PingCompensationPlugin();
        plugin.onLoad();
        plugin.onEnable();
        for (int tick = 0; tick < 20; tick++) {
            if (tick == 17) {
                zombie.location = new Location(world, 5, 64, 0);
            }
            // A Bukkit server ticks on its own every 50 ms; here each tick is called by hand, and
            // the sleep gives the 50 ms gap.
            Bukkit.getScheduler().tick();
            Thread.sleep(50);
        }
        PacketEvents.getAPI().receive(new PacketReceiveEvent(PacketType.Play.Client.INTERACT_ENTITY,
                new Player(new Location(world, 0, 64, 0), ping), zombie.getEntityId(), InteractAction.ATTACK.ordinal()));
        Bukkit.getScheduler().tick();
        plugin.onDisable();
        return zombie.health;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("Zombie health: " + fight(Integer.parseInt(args[0])));
    }
}
