// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): a list of tags, in the 1.8 text form ([0:{lvl:3s,id:16s},]).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList {

	private final List<NBTTagCompound> tags = new ArrayList<NBTTagCompound>();

	public void appendTag(NBTTagCompound tag) {
		tags.add(tag);
	}

	public int tagCount() {
		return tags.size();
	}

	public NBTTagCompound getCompoundTagAt(int index) {
		// An index out of range throws here; the game gives an empty compound.
		return tags.get(index);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("[");
		for (int i = 0; i < tags.size(); i++) {
			text.append(i).append(':').append(tags.get(i)).append(',');
		}
		return text.append(']').toString();
	}
}
