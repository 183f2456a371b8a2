package com.prilania.vtbfiletransfer.common;

import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.entitys.FileClassEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed folders. Their createTime keys are small numbers that a stored folder, keyed by the
 * time it was made, never takes.
 */
public class DataProvider {
    public static List<FileClassEntity> getListOne() {
        List<FileClassEntity> list = new ArrayList<>();
        list.add(create("我的图片", "Picture", 1, R.mipmap.bg_file_one, R.color.colorBlue));
        list.add(create("我的视频", "Video", 2, R.mipmap.bg_file_two, R.color.colorGreen));
        list.add(create("我的音乐", "Music", 3, R.mipmap.bg_file_three, R.color.colorRed));
        return list;
    }

    /** The last entry is the new-folder tile. */
    public static List<FileClassEntity> getListTwo() {
        List<FileClassEntity> list = new ArrayList<>();
        list.add(create("我的文档", "Document", 4, R.mipmap.bg_file_four, R.color.colorBlue));
        list.add(create("新建文件夹", "+", 5, R.mipmap.bg_file_five, R.color.colorGreen));
        return list;
    }

    private static FileClassEntity create(String name, String nameTwo, long createTime, int bgId, int corlorId) {
        FileClassEntity entity = new FileClassEntity();
        entity.setName(name);
        entity.setNameTwo(nameTwo);
        entity.setCreateTime(createTime);
        entity.setBgId(bgId);
        entity.setCorlorId(corlorId);
        return entity;
    }
}
