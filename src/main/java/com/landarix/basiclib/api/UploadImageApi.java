package com.landarix.basiclib.api;

import com.landarix.basiclib.api.quin.QuinResult;

import java.util.List;

import lb.m_2;

import qd.i_2;
import qd.l_2;
import qd.o_2;
import qd.q;

import yc.u_2;

public interface UploadImageApi {
    String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";
    @l_2
    @o_2("daviky/davikyManagement/uploadPictures")
    m_2<QuinResult<String>> uploadImage(@q u_2.b_2 file, @i_2("Authorization")String tokenString);

    @l_2
    @o_2("daviky/davikyManagement/batchUploadPictures")
    m_2<QuinResult<List<String>>> uploadFiles(@q List<u_2.b_2> files, @i_2("Authorization")String tokenString);
}
