package quilt.status;

import net.minecraft.class_2487;

/**
 * Every server player carries one compound of its statuses, saved with it (see quilt.mixin.ServerPlayerMixin).
 */
public interface IStatus {
    class_2487 getPersistenData();
}
