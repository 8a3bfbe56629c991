/*
 * Player.Factory that builds a PlayerImpl from the context, name, callback and no-backup-directory
 * flag in a Player.Config.
 */
package app.util;

public final class PlayerFactory implements Player.Factory {
    @Override
    public final Player create(Player.Config playerConfig) {
        return new PlayerImpl(playerConfig.context, playerConfig.name, playerConfig.callback, playerConfig.useNoBackupDirectory);
    }
}
