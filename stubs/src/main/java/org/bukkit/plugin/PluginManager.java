// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps the registered listeners and hands events to them.
 */
public class PluginManager
{
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin)
    {
        listeners.add(listener);
    }

    /**
     * Calls each registered @EventHandler method that takes this event.
     */
    public void callEvent(Object event)
    {
        for (Listener listener : listeners)
        {
            for (Method m : listener.getClass().getMethods())
            {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        m.invoke(listener, event);
                    }
                    catch (ReflectiveOperationException e)
                    {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
