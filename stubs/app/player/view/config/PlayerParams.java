// Stand-in for app.player.view.config.PlayerParams (vendor media SDK, absent): the params a player
// plays.
package app.player.view.config;

public interface PlayerParams {
}
