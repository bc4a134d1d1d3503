// Stand-in for Forge's channel builder; both sides run this mod, so versions are not negotiated.
package net.minecraftforge.network;

public class ChannelBuilder {
    public static ChannelBuilder named(String name) {
        // The name is ignored, unlike Forge.
        return new ChannelBuilder();
    }

    public ChannelBuilder networkProtocolVersion(int version) {
        return this;
    }

    public ChannelBuilder clientAcceptedVersions(Channel.VersionTest test) {
        return this;
    }

    public ChannelBuilder serverAcceptedVersions(Channel.VersionTest test) {
        return this;
    }

    public SimpleChannel simpleChannel() {
        return new SimpleChannel();
    }
}
