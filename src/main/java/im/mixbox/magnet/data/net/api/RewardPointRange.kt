package im.mixbox.magnet.data.net.api

/**
 * How many points a member may give as a reward, and how many they have.
 */
class RewardPointRange(
        val min: Int,
        val max: Int,
        val available_points: Int
)
