// Stand-in for Minecraft 1.12.2's ModelBiped: a biped model that draws nothing.
package net.minecraft.client.model;

public class ModelBiped {
    public ModelBiped(float modelSize) {
    }
}
