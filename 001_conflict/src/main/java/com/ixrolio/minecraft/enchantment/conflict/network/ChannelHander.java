/*
 * Holds the one channel that pushes config from the server to clients, named modid:config_channel
 * at protocol version 1. Clients accept a peer that lacks the channel or runs version 1, while
 * servers accept only version 1. The two static methods only delegate to ConfigMessage.
 */
package com.ixrolio.minecraft.enchantment.conflict.network;

import com.ixrolio.minecraft.enchantment.conflict.network.message.ConfigMessage;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.SimpleChannel;

import static com.ixrolio.minecraft.enchantment.conflict.EnchantmentDoNotConflictForge.MODID;

public class ChannelHander {
    public static final SimpleChannel CONFIG_CHANNEL_INSTANCE = ChannelBuilder.named(
                    "%s:%s".formatted(MODID, "config_channel"))
            .networkProtocolVersion(1)
            .clientAcceptedVersions(Channel.VersionTest.ACCEPT_MISSING.or(Channel.VersionTest.exact(1)))
            .serverAcceptedVersions(Channel.VersionTest.exact(1))
            .simpleChannel();

    /**
     * This is the message id passed to messageBuilder when ConfigMessage registers on the channel.
     */
    public static final int CONFIG_SYNC = 0; // 服务器配置包

    public static void sendConfig(ServerPlayer player) {
        // 发送当前配置给玩家
        ConfigMessage.send(player);
    }

    public static void register() {
        ConfigMessage.register();
    }
}
