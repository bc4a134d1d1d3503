// Stand-in for Forge's channel: only its version tests (null is a missing channel).
package net.minecraftforge.network;

public class Channel {
    public interface VersionTest {
        VersionTest ACCEPT_MISSING = version -> version == null;

        boolean accepts(Integer version);

        static VersionTest exact(int expected) {
            return version -> version != null && version == expected;
        }

        default VersionTest or(VersionTest other) {
            return version -> accepts(version) || other.accepts(version);
        }
    }
}
