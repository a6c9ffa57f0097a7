// Stand-in for Forge's NetworkEvent (host program): the context of a received packet.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public ServerPlayer getSender() {
            return sender;
        }

        /** One thread runs client and server here, so the work runs at once. */
        public void enqueueWork(Runnable work) {
            work.run();
        }
    }
}
