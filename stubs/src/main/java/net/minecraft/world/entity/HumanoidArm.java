// Stand-in for Minecraft's HumanoidArm (host program).
package net.minecraft.world.entity;

public enum HumanoidArm { LEFT, RIGHT }
