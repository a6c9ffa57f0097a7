// Stand-in for Forge's RegisterEvent (host program): fired once on each mod bus.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {}
