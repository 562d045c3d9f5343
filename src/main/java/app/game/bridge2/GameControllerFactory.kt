package app.game.bridge2

/**
 * Factory for creating GameController instances
 */
object GameControllerFactory : Function0<GameController> {
    /**
     * Every call builds a new GameController; instances are never shared.
     */
    override fun invoke(): GameController {
        return GameController()
    }
}
