/*
 * Holds observable channels for status values: one string channel, many integer ones and a
 * messages stream, each created once and exposed through a public final field and, for most, a
 * getter. Observers subscribe to these instances while other code posts values to them. Each field
 * has its own instance, so a value posted to one never reaches observers of another.
 * marketReselect and exploreCount have no getter and are reached through their fields.
 */
package app.ui.main.adapters;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.helper.SingleLiveEvent;

public final class StatusViewModel extends ViewModel {

    public final SingleLiveEvent<String> name;
    public final SingleLiveEvent<Integer> level;
    public final SingleLiveEvent<Integer> points;
    public final SingleLiveEvent<Integer> rank;
    public final SingleLiveEvent<Integer> score;
    public final SingleLiveEvent<Integer> progress;
    public final SingleLiveEvent<Integer> count;
    public final SingleLiveEvent<Integer> total;
    public final SingleLiveEvent<Integer> average;
    public final SingleLiveEvent<Integer> limit;
    /**
     * Unlike the other channels this is a plain MutableLiveData, so it keeps its latest value and
     * gives it to observers that subscribe later.
     */
    public final MutableLiveData<String> messages;
    public final SingleLiveEvent<Integer> items;
    // MainActivity: Market tapped again on its own page; Explore's header expand/collapse count
    public final SingleLiveEvent<Integer> marketReselect = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> exploreCount = new SingleLiveEvent<>();

    public StatusViewModel() {
        name = new SingleLiveEvent<>();
        level = new SingleLiveEvent<>();
        points = new SingleLiveEvent<>();
        rank = new SingleLiveEvent<>();
        score = new SingleLiveEvent<>();
        progress = new SingleLiveEvent<>();
        count = new SingleLiveEvent<>();
        total = new SingleLiveEvent<>();
        average = new SingleLiveEvent<>();
        limit = new SingleLiveEvent<>();
        messages = new MutableLiveData<>();
        // Created but not kept
        new SingleLiveEvent<>();
        items = new SingleLiveEvent<>();
        // Created but not kept
        new MutableLiveData<>();
        new SingleLiveEvent<>();

    }

    /**
     * Getters return the very instances held in the public fields, so either access path observes
     * the same stream.
     */
    public final SingleLiveEvent<String> getName() {
        return name;
    }

    public final SingleLiveEvent<Integer> getLevel() {
        return level;
    }

    public final SingleLiveEvent<Integer> getPoints() {
        return points;
    }

    public final SingleLiveEvent<Integer> getRank() {
        return rank;
    }

    public final SingleLiveEvent<Integer> getScore() {
        return score;
    }

    public final SingleLiveEvent<Integer> getProgress() {
        return progress;
    }

    public final SingleLiveEvent<Integer> getCount() {
        return count;
    }

    public final SingleLiveEvent<Integer> getTotal() {
        return total;
    }

    public final SingleLiveEvent<Integer> getAverage() {
        return average;
    }

    public final SingleLiveEvent<Integer> getLimit() {
        return limit;
    }

    public final MutableLiveData<String> getMessages() {
        return messages;
    }


    public final SingleLiveEvent<Integer> getItems() {
        return items;
    }
}
