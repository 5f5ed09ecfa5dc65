/*
 * Mutable Lombok bean with a convenio's id, entidade, String numero and dataAssinatura.
 */
package br.com.ralronex.atos.client.dto;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConvenioDTO {
    private Long id;
    private Long entidade;
    private String numero;
    private LocalDate dataAssinatura;
}
