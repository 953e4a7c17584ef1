/*
 * Builds navigation requests from the explore screens to three destinations: content detail, trip
 * plan and explore story. Each nested class implements NavDirections, pairing a fixed action id
 * with a Bundle that carries its models under STORY_MODEL and EXPLORE_MODEL, and defines equals,
 * hashCode and toString over those models. Callers get one from ActionFactory and hand it to
 * navigation, which reads the action id and calls getArguments.
 */
package app.explore.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import com.tortetix.tagthai.model.businessmodel.StoryModel
import java.io.Serializable

class ExploreDirections {
    /**
     * Both models are nullable, so a detail screen can be opened with only a story, only an
     * explore item, or neither.
     */
    class ContentDetailAction(val storyModel: StoryModel?, val exploreModel: ExploreModel?) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionToContentDetailFragment
        }

        override fun getArguments(): Bundle {
            val arguments = Bundle()
            // The check is on the class, not the value, so the same branch runs on every call, and
            // a null storyModel is still written under its key as a null entry.
            if (Parcelable::class.java.isAssignableFrom(StoryModel::class.java)) {
                arguments.putParcelable("STORY_MODEL", storyModel)
            } else {
                // Reached only when StoryModel is not Parcelable; if it is not Serializable
                // either, building the arguments fails with UnsupportedOperationException instead
                // of returning a Bundle.
                if (!Serializable::class.java.isAssignableFrom(StoryModel::class.java)) {
                    throw UnsupportedOperationException(StoryModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                arguments.putSerializable("STORY_MODEL",  storyModel as Serializable?)
            }
            // Same pattern for the second model; the destination must read these exact key
            // strings.
            if (Parcelable::class.java.isAssignableFrom(ExploreModel::class.java)) {
                arguments.putParcelable("EXPLORE_MODEL", exploreModel)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ExploreModel::class.java)) {
                    throw UnsupportedOperationException(ExploreModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                arguments.putSerializable("EXPLORE_MODEL", exploreModel as Serializable?)
            }
            return arguments
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ContentDetailAction

            // Two actions are equal when both models are equal by their own equals, with two nulls
            // counting as equal.
            if (storyModel != other.storyModel) return false
            if (exploreModel != other.exploreModel) return false

            return true
        }

        override fun hashCode(): Int {
            // A null model hashes as 0; for example a story hash of 2 and a null explore model
            // give 31 * 2 + 0 = 62.
            var result = storyModel?.hashCode() ?: 0
            result = 31 * result + (exploreModel?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionToContentDetailFragment(STORYMODEL=$storyModel, EXPLOREMODEL=$exploreModel)"
        }
    }

    /**
     * Unlike ContentDetailAction, the model is non-null here, so the Bundle always holds a
     * non-null EXPLORE_MODEL entry.
     */
    class TripPlanAction2(val exploreModel: ExploreModel) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionToTripPlan
        }

        override fun getArguments(): Bundle {
            val arguments = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ExploreModel::class.java)) {
                arguments.putParcelable("EXPLORE_MODEL", exploreModel)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ExploreModel::class.java)) {
                    throw UnsupportedOperationException(ExploreModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                arguments.putSerializable("EXPLORE_MODEL", exploreModel as Serializable)
            }
            return arguments
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as TripPlanAction2

            if (exploreModel != other.exploreModel) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is just the model's, matching equals, which compares only exploreModel.
            return exploreModel.hashCode()
        }

        override fun toString(): String {
            return "ActionToTripPlan(EXPLOREMODEL=$exploreModel)"
        }
    }

    /**
     * Same argument layout as TripPlanAction2 but a different action id, so the two differ only in
     * which destination they reach.
     */
    class ExploreStoryAction(val exploreModel: ExploreModel) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionToExploreStory
        }

        override fun getArguments(): Bundle {
            val arguments = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ExploreModel::class.java)) {
                arguments.putParcelable("EXPLORE_MODEL", exploreModel)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ExploreModel::class.java)) {
                    throw UnsupportedOperationException(ExploreModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                arguments.putSerializable("EXPLORE_MODEL", exploreModel as Serializable)
            }
            return arguments
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ExploreStoryAction

            if (exploreModel != other.exploreModel) return false

            return true
        }

        override fun hashCode(): Int {
            return exploreModel.hashCode()
        }

        override fun toString(): String {
            return "ActionToExploreStory(EXPLOREMODEL=$exploreModel)"
        }
    }

    /**
     * Each factory returns the NavDirections interface, not the nested class, so callers depend
     * only on the action id and arguments.
     */
    companion object ActionFactory {
        fun actionToContentDetail(storyModel: StoryModel?, exploreModel: ExploreModel?): NavDirections {
            return ExploreDirections.ContentDetailAction(storyModel, exploreModel)
        }

        fun actionToTripPlan(exploreModel: ExploreModel): NavDirections {
            return ExploreDirections.TripPlanAction2(exploreModel)
        }

        fun actionToExploreStory(exploreModel: ExploreModel): NavDirections {
            return ExploreDirections.ExploreStoryAction(exploreModel)
        }
    }
}
