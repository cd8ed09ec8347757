package im.mixbox.magnet.data.net.api

/**
 * The points given and what the giver has left.
 */
class RewardPointResult(
        val points: Int,
        val available_points: Int
)
