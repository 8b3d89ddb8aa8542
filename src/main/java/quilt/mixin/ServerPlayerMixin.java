/*
 * Adds one compound to the server player class that backs IStatus, copies it into the player's tag
 * after method_5652 writes and replaces it with the stored one after method_5749 reads.
 */
package quilt.mixin;

import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import quilt.status.IStatus;

/**
 * Gives each server player its status compound, written into its save data under "realsurvivor" and read back from it.
 */
@Mixin(class_3222.class)
public abstract class ServerPlayerMixin implements IStatus {
    /**
     * Starts empty, so a player never read from a tag still has a compound to hand out.
     */
    @Unique
    private class_2487 persistenData = new class_2487();

    @Override
    public class_2487 getPersistenData() {
        return persistenData;
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void writeStatus(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10566("realsurvivor", persistenData);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void readStatus(class_2487 nbt, CallbackInfo ci) {
        // Replaces the compound rather than merging, so values set before the read are dropped.
        persistenData = nbt.method_10562("realsurvivor");
    }
}
